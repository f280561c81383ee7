/*
 * Shown by Loader (request 111) when the device has no network. "Try again" returns to Loader once
 * a network is connected, "Cancel" returns with InternetControlActivityCancel set, which makes
 * Loader close the app.
 */
package org.ta.easy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import es.dmoral.toasty.Toasty;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.CheckNetwork;

/**
 * onCreate gives both buttons the brand colour and wires them. Each button ends the screen with
 * RESULT_OK and a boolean under BUNDLE_RESULT, so the caller tells the two apart by that extra and
 * not by the result code.
 */
public class NetControl extends BaseActivity {

    /**
     * Key of the boolean result: false after a working network is found, true after Cancel.
     */
    public static final String BUNDLE_RESULT = "InternetControlActivityCancel";

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_internet_contoll);

        Button accept = findViewById(R.id.accept);
        Button ignore = findViewById(R.id.ignore);
        set_buttons(accept, TaxiService.getInstance().getBrandColor());
        set_buttons(ignore, TaxiService.getInstance().getBrandColor());

        // The answer arrives in onNetwork. Only a connected network finishes the screen; otherwise
        // a toast leaves the user free to try again.
        accept.setOnClickListener(view -> new CheckNetwork(this).isNetworkAvailable(true, new CheckNetwork.OnCheckNetwork() {
            @Override
            public void onNetwork(boolean isNetworkAvailable) {
                if (isNetworkAvailable) {
                    setResult(RESULT_OK, new Intent().putExtra(BUNDLE_RESULT, false));
                    finish();
                } else {
                    Toasty.error(NetControl.this, getString(R.string.no_network_available), Toast.LENGTH_SHORT).show();
                }
            }

            // The internet result is not used here; only connectivity decides.
            @Override
            public void onInternet(boolean isNetworkAvailable) {
            }
        }));
        ignore.setOnClickListener(view -> {
            setResult(RESULT_OK, new Intent().putExtra(BUNDLE_RESULT, true));
            finish();
        });
    }
}
