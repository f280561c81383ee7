package org.ta.easy.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Places a phone call to the driver or to the service's operators. The caller holds the CALL_PHONE
 * permission. With one number it is dialled at once; with several the user picks one from a list.
 */
public class CustomViewHelper {

    private final Activity mActivity;

    public CustomViewHelper(Activity activity) {
        mActivity = activity;
    }

    public void getCallTo(List<String> supportPhones) {
        getCallTo(supportPhones, "");
    }

    /**
     * phone is the driver's number, or "" when the driver may not be called; it comes first in the
     * list.
     */
    public void getCallTo(List<String> supportPhones, String phone) {
        final List<String> phones = new ArrayList<>();
        if (phone != null && !phone.trim().isEmpty()) {
            phones.add(phone);
        }
        if (supportPhones != null) {
            phones.addAll(supportPhones);
        }
        if (phones.size() == 1) {
            call(phones.get(0));
        } else if (phones.size() > 1) {
            new AlertDialog.Builder(mActivity)
                    .setItems(phones.toArray(new String[0]), (dialog, which) -> call(phones.get(which)))
                    .show();
        }
    }

    private void call(String phone) {
        mActivity.startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phone, null)));
    }
}
