/*
 * Connects ChatActivity's layout views and click handlers. The constructor looks up each view by
 * id in the source view, which defaults to the window's decor view, and stores it in the
 * activity's fields. It then attaches debounced click listeners that call imageButton() and
 * close(). unbind() nulls those fields and detaches the listeners. It may run only once.
 */
package org.ta.easy.activity.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept only so that unbind() can detach the listener. The activity itself holds no field for the
   * close view.
   */
  private View imageButtonView;

  private View closeView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // A "required" lookup throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.chatlist = Utils.findRequiredViewAsType(source, R.id.chatlist, "field 'chatlist'", RecyclerView.class);
    View view;
    // One lookup serves both the imageButton field and the click handler of the same name.
    view = Utils.findRequiredView(source, R.id.imageButton, "field 'imageButton' and method 'imageButton'");
    target.imageButton = Utils.castView(view, R.id.imageButton, "field 'imageButton'", FrameLayout.class);
    imageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageButton();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.put_message = Utils.findRequiredViewAsType(source, R.id.put_message, "field 'put_message'", EditText.class);
    target.reply_lin = Utils.findRequiredViewAsType(source, R.id.reply_lin, "field 'reply_lin'", LinearLayout.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", NestedScrollView.class);
    target.reply_text = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'reply_text'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // The target is cleared first, so a second unbind() finds null and throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatlist = null;
    target.imageButton = null;
    target.progressBar = null;
    target.put_message = null;
    target.reply_lin = null;
    target.scroller = null;
    target.reply_text = null;
    target.mToolbar = null;

    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
