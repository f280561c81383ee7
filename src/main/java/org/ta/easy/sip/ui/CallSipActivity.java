/*
 * Shows an in-progress SIP call: it wakes the screen and shows over the lock screen, binds views,
 * registers as a listener on the shared CallManager, renders the manager's current CallInfo and
 * then redraws as onEvent delivers CallEvents. Answering first requests any missing permissions. A
 * background task checks internet access every second and ends the call after ten failed checks in
 * a row. A proximity wake lock is held while a connected call is on screen and is released on
 * pause or when the call ends. The listener and the checker are removed in onDestroy.
 */
package org.ta.easy.sip.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.sip.sample.common.NetworkUtil;
import org.ta.easy.sip.sample.common.PermissionUtil;
import org.ta.easy.sip.sample.common.interfaces.CallListener;
import org.ta.easy.sip.sample.sip.CallManager;
import org.ta.easy.sip.sample.sip.models.CallEvent;
import org.ta.easy.sip.sample.sip.models.CallInfo;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.sip.SipHelper;

public class CallSipActivity extends BaseActivity implements CallListener {

    @BindView(R.id.tvStatus) TextView tvStatus;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.ib_speaker) ImageView ib_speaker;
    @BindView(R.id.ib_microfone) ImageView ib_microfone;

    @BindView(R.id.b_pickup_audio) ImageView b_pickup_audio;
    @BindView(R.id.b_end_call) ImageView b_end_call;

    @BindView(R.id.shiAvatarUser)
    ImageView shiAvatarUser;

    @BindView(R.id.flMainContainer)
    FrameLayout flMainContainer;

    /**
     * Proximity wake lock, created in initWakeLockManager before super.onCreate, so
     * enableProximity and disableProximity can rely on it being non-null.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Must be registered in onCreate, before the activity starts, as the Activity Result API
     * requires.
     */
    private ActivityResultLauncher<String[]> mPermissionResult;
    /**
     * Single-thread executor that runs the once-a-second internet check until stopCheckingInternet
     * shuts it down.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Filled by getData, which is why getData runs before loadAvatarDriver in onCreate.
     */
    private String image_url = "";
    /**
     * Number of consecutive failed internet checks; a successful check resets it to zero, and it
     * is only changed on the UI thread.
     */
    private Integer counter = 0;

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screen-on flags and the wake lock are prepared before super.onCreate and before the
        // layout is set.
        turnScreenOn();
        initWakeLockManager();
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_sip);
        ButterKnife.bind(this);


        mPermissionResult = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                PermissionUtil::onPermissionsResult);

        CallManager manager = CallManager.getManager();

        manager.checkIncomingCall(this);
        manager.addCallListener(this);

        // Renders whatever CallInfo the manager already holds, without waiting for the first
        // event.
        showData(manager.callInfo);

        startCheckingInternet();
        getData();
        initTextViewTextColor();
        loadAvatarDriver();
        // Answering goes through checkPermission, which answers only once the required permissions
        // are granted.
        b_pickup_audio.setOnClickListener(view -> checkPermission());

        b_end_call.setOnClickListener(view -> CallManager.getManager().endCall());
        ib_speaker.setOnClickListener(v -> CallManager.getManager().speaker());
        ib_microfone.setOnClickListener(v -> CallManager.getManager().microphone());

        // On API levels above 34 (Android 15 and later), extra settings are applied to the root
        // container.
        if(Build.VERSION.SDK_INT>34){
            UtilsForAndroid15.setSettingsOnView(flMainContainer);
        }
    }


    /**
     * Answers the incoming call; it is called directly and also as the grant callback after a
     * permission request.
     */
    private void goAnswerOnIncomingCall() {
        CallManager.getManager().answerCall(false);
    }

    /**
     * If any permission from SipHelper.getStrings is missing, the grant and deny callbacks are
     * stored in PermissionUtil's static fields before the request launches. A grant answers the
     * call; a denial ends the call and shows the settings dialog. If every permission is already
     * present, the call is answered at once.
     */
    private void checkPermission() {
        if (!PermissionUtil.checkPermission(SipHelper.getStrings())) {
            PermissionUtil.grantedCallback  = this::goAnswerOnIncomingCall;
            PermissionUtil.deniedCallback = () -> {
                CallManager.getManager().endCall();
                SipHelper.showSettingsDialog(this, true);
            };
            PermissionUtil.permissionLauncher(mPermissionResult, SipHelper.getStrings());
        } else {
            goAnswerOnIncomingCall();
        }
    }

    /**
     * Loads the avatar cropped to a circle and shows the theme placeholder while loading and on
     * failure. Both listener methods return false, so Glide still puts the image or the error
     * drawable into the view itself.
     */
    private void loadAvatarDriver() {
        int placeholder = ColorStyle.getInstance().imageSipDriver();

        Glide.with(this)
                .load(TaxiService.getInstance().getUrlString(image_url))
                .apply(new RequestOptions().placeholder(placeholder))
                .error(placeholder)
                .circleCrop()
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(shiAvatarUser);

    }

    /**
     * The name is white on a dark theme and black otherwise.
     */
    private void initTextViewTextColor(){
        if(ColorStyle.getInstance().isDark())
            tvName.setTextColor(ContextCompat.getColor(CallSipActivity.this,R.color.md_white_1000));
        else
            tvName.setTextColor(ContextCompat.getColor(CallSipActivity.this,R.color.md_black_1000));
    }

    /**
     * Reads the name and avatar path from the private DriverData preferences. A missing, empty or
     * whitespace-only name falls back to a fixed label.
     */
    private void getData() {
        SharedPreferences sharedPreferences = getSharedPreferences("DriverData", MODE_PRIVATE);
        image_url = sharedPreferences.getString("driver_image_url", "");
        String name = sharedPreferences.getString("driver_name", "");
        if (name.isEmpty()||name.isBlank())
            name = "Driver Taxi";
        tvName.setText(name);
    }


    /**
     * CALL_CONNECTED also acquires the proximity lock and hides the answer button;
     * CALL_DISCONNECTED starts the delayed close.
     */
    @Override
    public void onEvent(CallEvent key, CallInfo callInfo) {
        switch (key) {
            case CALL_DISCONNECTED:
                finishCall();
                break;
            case UPDATE_OPTIONS:
                updateOptions(callInfo);
                break;
            case UPDATE_ALL:
                showData(callInfo);
                break;
            case UPDATE_STATUS:
                tvStatus.setText(callInfo.status);
                break;
            case CALL_CONNECTED:
                enableProximity();
                updateCallControl(callInfo);
                break;
        }

    }

    /**
     * Full redraw that ignores null: status text, speaker and mic state, then the button layout.
     */
    protected void showData(CallInfo callInfo) {
        if (callInfo == null)
            return;

        tvStatus.setText(callInfo.status);
        updateOptions(callInfo);
        updateCallControl(callInfo);
    }

    /**
     * Once connected, or for any outgoing call, the answer button is hidden and the speaker and
     * mic buttons get a 40-pixel right margin. For a ringing incoming call, the answer button
     * shows and the margins are zero. Both buttons share the single LayoutParams object taken from
     * the speaker button.
     */
    private void updateCallControl(CallInfo info) {

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ib_speaker.getLayoutParams();
        if (info.isCallConnected || !info.isIncomingCall) {
            params.setMargins(0, 0, 40, 0);
            ib_speaker.setLayoutParams(params);
            ib_microfone.setLayoutParams(params);

            b_pickup_audio.setVisibility(View.GONE);
        } else {
            params.setMargins(0, 0, 0, 0);
            ib_speaker.setLayoutParams(params);
            ib_microfone.setLayoutParams(params);

            b_pickup_audio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Speaker and mic buttons are visible for an active outgoing call or any connected call. For
     * example, a ringing incoming call hides them until CALL_CONNECTED arrives.
     */
    private void updateOptions(CallInfo callInfo) {
        ib_speaker.setVisibility((!callInfo.isIncomingCall && callInfo.isActiveCall) || callInfo.isCallConnected  ? View.VISIBLE : View.GONE);
        ib_microfone.setVisibility((!callInfo.isIncomingCall && callInfo.isActiveCall) || callInfo.isCallConnected ? View.VISIBLE : View.GONE);

        showSpeaker(callInfo.isSpeakerOn);
        showMicrophone(callInfo.isMicroOn);
    }

    private void showMicrophone(boolean isOn) {
        int id = isOn ? R.drawable.ic_call_mic_off : R.drawable.ic_call_mic_on;
        ib_microfone.setImageResource(id);
    }

    private void showSpeaker(boolean isOn) {
        int id = isOn ? R.drawable.ic_call_speaker : R.drawable.ic_call_speaker_off;
        ib_speaker.setImageResource(id);
    }


    /**
     * Shows the call-ended text, then 1.5 seconds later releases the proximity lock and closes the
     * activity.
     */
    private void finishCall() {
        tvStatus.setText(getResources().getString(R.string.call_ended));
        new Handler().postDelayed(() -> {
            disableProximity();
            finish();
        }, 1500);
    }

    @Override
    public void onResume() {
        super.onResume();

        CallManager manager = CallManager.getManager();
        CallInfo callInfo = manager.callInfo;
        // If the screen comes back after the call is no longer active, it closes at once.
        if (!callInfo.isActiveCall) {
            finish();
            return;
        }

        // Reacquires the lock that onPause released, but only for a connected call that is not
        // sending video.
        if (callInfo.isCallConnected && !callInfo.isSendVideoEnabled) {
            enableProximity();
        }
    }

    @Override
    protected void onPause() {
        disableProximity();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        stopCheckingInternet();
        if(counter!=null)counter=0;
        // Unregisters from the shared CallManager so no further events reach this activity.
        CallManager.getManager().removeCallback(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back ends the call as well as closing the screen, and stops the internet checks first.
        stopCheckingInternet();
        CallManager.getManager().endCall();
        super.onBackPressed();
    }


    @SuppressLint("InvalidWakeLockTag")
    private void initWakeLockManager() {
        // 32 is used if the PROXIMITY_SCREEN_OFF_WAKE_LOCK field cannot be read by reflection; any
        // lookup or access failure is ignored.
        int proximity = 32;
        try {
            Field field = PowerManager.class.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK");
            proximity = field.getInt(null);
        } catch (Throwable ignored) {
        }

        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = pm.newWakeLock(proximity, getLocalClassName());
    }

    private void enableProximity() {
        // Acquires with a 600000 ms (ten-minute) timeout, and only if the lock is not already
        // held, so repeated CALL_CONNECTED events or onResume calls do not stack counted
        // acquisitions.
        if (!wakeLock.isHeld())
            wakeLock.acquire(600000);
    }

    private void disableProximity() {
        // The isHeld check avoids releasing a lock that is not held, which would throw.
        if (wakeLock.isHeld())
            wakeLock.release();
    }


    public void turnScreenOn() {
        // API 27 and later use the Activity methods for turning the screen on and showing over the
        // lock screen; older versions use the matching window flags. Keep-screen-on is a window
        // flag in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true);
            setShowWhenLocked(true);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }

    private void startCheckingInternet() {
        // The first check runs at once, and each later one starts one second after the previous
        // one finishes, so a slow probe pushes back the next check.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleWithFixedDelay(() -> {
            boolean isConnected = NetworkUtil.isInternetAccessible();

            // The result is posted to the UI thread, so counter is only read and written there.
            runOnUiThread(() -> updateCounter(isConnected));
        }, 0, 1, TimeUnit.SECONDS);
    }

    private void stopCheckingInternet() {
        if (scheduler != null) {
            // shutdown lets a running check finish but starts no more; an update it has already
            // posted may still run afterwards.
            scheduler.shutdown();
        }
    }

    /**
     * Ten failed checks in a row, about ten seconds offline, end the call. For example, counter at
     * 9 plus one failure reaches 10, and the next tick calls endCall whether or not it is
     * connected. Since counter then stays at 10, endCall is called again on every tick until the
     * checker stops.
     */
    private void updateCounter(boolean isConnected) {
        if(counter<10){
            if(isConnected)
                counter = 0;
            else
                counter++;
        }else {
            CallManager.getManager().endCall();
        }
    }

}
