/*
 * Dialog-styled activity that sends the user to the system settings to grant what SIP calls need.
 * onCreate inflates and binds the views and sizes the window to 80% of the screen width. It picks
 * the message from the isIncomingCall extra. When the call receiver launched it, it also clears
 * that call's notification and rejects the call. Both buttons close the dialog; one first opens
 * this app's details page in system settings.
 */
package org.ta.easy.sip.dialog;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.sip.reciever.CallEventsReceiver;

public class PermissionSettingsSipDialog extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.body)
    TextView body;

    @BindView(R.id.btnGoToSettings)
    Button btnGoToSettings;

    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.main1)
    LinearLayout main;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_settings);
        ButterKnife.bind(this);
        Window window = getWindow();

        // 80% of the screen width, with the height fitting the content.
        window.setLayout(windowMinWidthMajor(80), WindowManager.LayoutParams.WRAP_CONTENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setStyle(getIntent().getBooleanExtra("isIncomingCall", false));
        initListeners();
        // Runs last, so the dialog is already laid out and styled when the call is rejected.
        finishCallIfIntentFromReceiver();
    }
    private void finishCallIfIntentFromReceiver() {
        Intent intent = getIntent();
        // A call_id of 0 is only a default and is used only when getCallFromReceiver is true.
        int callId = intent.getIntExtra("call_id", 0);
        boolean getCallFromReceiver = intent.getBooleanExtra("getCallFromReceiver", false);
        if (getCallFromReceiver) {
            try {
                CallEventsReceiver.cancelIncCallNotification(this, callId);
                AppDB.getApp().getAbtoPhone().rejectCall(callId);
            } catch (RemoteException e) {
                // A failed remote call crashes the activity instead of being ignored.
                throw new RuntimeException(e);
            }
        }
    }
    private void initListeners() {
        btnGoToSettings.setOnClickListener(v -> {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
            this.finish();
        });
        btnCancel.setOnClickListener(v -> {
            this.finish();
        });
    }


    /**
     * Takes a percentage of the system display width, multiplying before dividing to keep integer
     * precision; e.g. 1080 px at 80 gives 864.
     */
    private int windowMinWidthMajor(int persent) {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        Resources system = Resources.getSystem();
        DisplayMetrics displayMetrics = system.getDisplayMetrics();
        int w = displayMetrics.widthPixels;
        w = (w * persent) / 100;
        return w;
    }

    public void setStyle(Boolean isIncomingCall) {
        if (isIncomingCall) {
            body.setText(getResources().getString(R.string.call_incoming_call_settings_new));
        }
        else {
            body.setText(getResources().getString(R.string.if_want_to_make_call));
        }
        main.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());
        // Only the settings button gets the brand color.
        set_buttons(btnGoToSettings, TaxiService.getInstance().getBrandColor());
        title.setTextColor(ColorStyle.getInstance().getLightGray());
        body.setTextColor(ColorStyle.getInstance().getTextMainColor());
    }
    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }
}
