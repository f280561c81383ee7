/*
 * Assigns each bound view field of CallSipActivity from the layout. The one-argument constructor
 * searches the window's decor view, and each lookup throws if the id is missing or the view has
 * the wrong type, naming the field in the message. unbind nulls every field and works only once; a
 * second call throws IllegalStateException.
 */
package org.ta.easy.sip.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class CallSipActivity_ViewBinding implements Unbinder {
  private CallSipActivity target;

  public CallSipActivity_ViewBinding(CallSipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallSipActivity_ViewBinding(CallSipActivity target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ib_speaker = Utils.findRequiredViewAsType(source, R.id.ib_speaker, "field 'ib_speaker'", ImageView.class);
    target.ib_microfone = Utils.findRequiredViewAsType(source, R.id.ib_microfone, "field 'ib_microfone'", ImageView.class);
    target.b_pickup_audio = Utils.findRequiredViewAsType(source, R.id.b_pickup_audio, "field 'b_pickup_audio'", ImageView.class);
    target.b_end_call = Utils.findRequiredViewAsType(source, R.id.b_end_call, "field 'b_end_call'", ImageView.class);
    target.shiAvatarUser = Utils.findRequiredViewAsType(source, R.id.shiAvatarUser, "field 'shiAvatarUser'", ImageView.class);
    target.flMainContainer = Utils.findRequiredViewAsType(source, R.id.flMainContainer, "field 'flMainContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CallSipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.tvStatus = null;
    target.tvName = null;
    target.ib_speaker = null;
    target.ib_microfone = null;
    target.b_pickup_audio = null;
    target.b_end_call = null;
    target.shiAvatarUser = null;
    target.flMainContainer = null;
  }
}
