/*
 * Binds WebViewDialog's web view, and clears it in unbind.
 */
package org.ta.easy.view.navigations;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ta.easy.R;

public class WebViewDialog_ViewBinding implements Unbinder {
  private WebViewDialog target;

  @UiThread
  public WebViewDialog_ViewBinding(WebViewDialog target) {
    // With no explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewDialog_ViewBinding(final WebViewDialog target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewDialog target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
