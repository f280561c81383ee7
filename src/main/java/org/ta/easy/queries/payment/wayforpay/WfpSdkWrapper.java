/*
 * Starts a card-binding request as soon as it is constructed and acts as that request's listener.
 * It wraps the given activity so that it can serve as a Context. A success opens Cr_WebActivity
 * posting the given body, and an error shows a toast.
 */
package org.ta.easy.queries.payment.wayforpay;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;

import es.dmoral.toasty.Toasty;

import org.ta.easy.activity.Cr_WebActivity;
import org.ta.easy.queries.api.utils.Options;

public class WfpSdkWrapper extends ContextWrapper implements WfpQuery.OnWfpTaskListener {

    /**
     * Request code for the card page results. It is separate from the 314 used when WfpQuery opens
     * Cr_WebActivity.
     */
    public static final int REQUEST_CODE_OK = 7771;

    public Activity mActivity;

    public WfpSdkWrapper(Activity activity, Options param) {
        super(activity);
        mActivity = activity;
        new WfpQuery(param, this, mActivity);
    }

    @Override
    public void onSuccess(String url, String post) {
        Intent intent = new Intent(this, Cr_WebActivity.class)
                .putExtra("url", url)
                .putExtra("method", "POST")
                .putExtra("body", post);
        mActivity.startActivityForResult(intent, REQUEST_CODE_OK);
    }

    @Override
    public void onError(Exception e) {
        // An exception without a message shows as " null".
        Toasty.error(this, " " + e.getMessage()).show();
    }
}
