/*
 * Singleton that drives AbtoPhone initialization, account setup and SIP registration, and
 * publishes progress as SipStatus values through LiveData. Construction sets UNREGISTERED,
 * installs the phone listeners, writes a default configuration on first launch and sets the
 * license fields. init starts phone initialization. The initialize listener then either runs a
 * pending InitCallback, as CallManager uses, or adds the account and registers. Registration
 * failures with 408 or 503 are retried with a growing delay, and unregistering ends by destroying
 * the phone.
 */
package org.ta.easy.sip.sample.sip;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Random;

import org.welrivel.sdk.AbtoPhone;
import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.sdk.OnRegistrationListener;
import org.welrivel.utils.Log;
import org.welrivel.utils.codec.Codec;
import org.ta.easy.AppDB;
import org.ta.easy.sip.sample.common.NetworkUtil;
import org.ta.easy.sip.sample.common.PermissionUtil;
import org.ta.easy.sip.sample.common.PrefUtil;
import org.ta.easy.sip.sample.sip.models.SipStatus;
import org.ta.easy.utils.sip.SipHelper;

/*
 * Primary job with listeners and init AbtoPhone methods
 */
public class SipManager {
    private static SipManager instance;
    /**
     * Current registration state, observed through getStatusData. By the LiveData rule, setValue
     * must run on the main thread.
     */
    public MutableLiveData<SipStatus> statusData = new MutableLiveData<>();
    /**
     * Pending one-shot callback, run after the next successful initialization and then cleared.
     */
    private InitCallback initCallback;
    private Handler handler;
    private Runnable registerRunnable;
    /**
     * Retry counter for failed registrations. It sets the next retry delay in seconds and is reset
     * on success.
     */
    private int registerCount;

    /**
     * initListeners also creates the handler and retry runnable that finishUnregister and the
     * retries depend on.
     */
    private SipManager() {
        initSipStatusLiveData();
        initListeners();
        initFirstLaunchConfig();
        setLicenses();
    }

    /**
     * Synchronized lazy creation, so only one manager is built even if it is first requested from
     * two threads.
     */
    public static synchronized SipManager getInstance() {
        if (instance == null) instance = new SipManager();
        return instance;
    }

    /**
     * True for every state except UNREGISTERED, including REGISTERING, ERROR and LOST_CONNECTION.
     */
    public boolean isAppRegistered() {
        return statusData.getValue() != SipStatus.UNREGISTERED;
    }

    private void initSipStatusLiveData() {
        statusData.setValue(SipStatus.UNREGISTERED);
    }

    public LiveData<SipStatus> getStatusData() {
        return statusData;
    }


    /**
     * Posts REGISTERING, and falls to ERROR without the USE_SIP permission. Otherwise it starts
     * phone initialization, whose outcome arrives in the initialize listener.
     */
    public void init() {
		Log.e("TEST", "setValue REGISTERING");
        statusData.setValue(SipStatus.REGISTERING);
        if (!PermissionUtil.checkPermission(android.Manifest.permission.USE_SIP)) {
            SipStatus.ERROR.code = 0;
            SipStatus.ERROR.error = null;
            statusData.setValue(SipStatus.ERROR);
            return;
        }
        AbtoPhone abtoPhone = AppDB.getApp().getAbtoPhone();
        abtoPhone.initialize(false);
    }

    /**
     * Only one callback is kept; a second call before initialization finishes replaces the first.
     */
    public void initWithCallback(InitCallback callback) {
        initCallback = callback;
        init();
    }

    /**
     * Default configuration is written only on the first launch. The flag is then cleared, so
     * later launches keep the saved settings.
     */
    public void initFirstLaunchConfig() {
        if (!PrefUtil.isFirstLaunch()) return;

        initConfig();
        PrefUtil.setFirstLaunch(false);
    }

    private void initConfig() {
        AbtoPhone abtoPhone = AppDB.getApp().getAbtoPhone();
        AbtoPhoneCfg config = abtoPhone.getConfig();

        config.setSTUNEnabled(false);

        config.setUserAgent("WELRIVEL");

        config.setICEEnabled(false);
        // Random local SIP port between 1000 and 64999.
        config.setSipPort(new Random().nextInt(64000) + 1000);
        config.setSignallingTransport(AbtoPhoneCfg.SignalingTransportType.UDP);
        config.setKeepAliveInterval(AbtoPhoneCfg.SignalingTransportType.UDP, 30);

        config.setHangupTimeout(3000);
        config.setRegisterTimeout(15000);

        config.setVideoQualityMode(AbtoPhoneCfg.VIDEO_QUALITY_MODE.VIDEO_MODE_352_288_PORTRAIT);
        config.setAlarmTimerEnabled(false);
        config.setPortInFromToHeadersEnabled(true);
        config.enableRingbacktone(true);
        // Audio codecs get 250 down to 240, video codecs 230 to 210, and G723 200; all unlisted
        // codecs get 0.
        Codec[] availableCodecs = Codec.values();

        // set codec priorities, 0 for all others
        for (Codec codec : availableCodecs) {
            switch (codec) {
                case PCMU:
                    config.setCodecPriority(codec, (short) 250);
                    break;
                case PCMA:
                    config.setCodecPriority(codec, (short) 249);
                    break;
				case G729:
					config.setCodecPriority(codec, (short) 248);
					break;
                case GSM:
                    config.setCodecPriority(codec, (short) 247);
                    break;
                case SILK_12000:
                    config.setCodecPriority(codec, (short) 245);
                    break;
                case SILK_24000:
                    config.setCodecPriority(codec, (short) 240);
                    break;


               case H263_1998:
                    config.setCodecPriority(codec, (short) 230);
                break;
               case H264:
                    config.setCodecPriority(codec, (short) 220);
                break;
                case VP8:
                    config.setCodecPriority(codec, (short) 210);
                break;
                case G723:
                    config.setCodecPriority(codec, (short) 200);
                break;
                default:
                    config.setCodecPriority(codec, (short) 0);
            }
        }
        AbtoPhoneCfg.setLogLevel(7, true);

		try {
			abtoPhone.setBluetoothOn(true);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

    }

    /*
     * Set licenses
     */
    private void setLicenses() {
        AbtoPhoneCfg config = AppDB.getApp().getAbtoPhone().getConfig();
        config.setLicenseUserId("{LICENSE_USER_ID}");
        config.setLicenseKey("{LICENSE_KEY}");
    }

    /**
     * Adds the saved account to the phone configuration, reading domain, username and password at
     * indexes 0 to 2. An expire timeout of 0 is used when registration is disabled. Otherwise the
     * saved text is parsed, which throws NumberFormatException if it is not an integer. A result
     * of -1 posts ERROR with code 503.
     */
    public void addAccount() {
        if (SipHelper.checkIsEmptySettings() || SipHelper.getAccountData().length <= 0) {
            return;
        }
        String domain = SipHelper.getAccountData()[0];
        String username = SipHelper.getAccountData()[1];
        String pwd = SipHelper.getAccountData()[2];

        String regproxy = PrefUtil.getRegistrationProxy();
        String authenticationId = PrefUtil.getAuthenticationId();
        boolean disableRegistration = PrefUtil.isDisableRegistration();
        AbtoPhone abtoPhone = AppDB.getApp().getAbtoPhone();
        int expireTimeout = disableRegistration ? 0 : Integer.parseInt(PrefUtil.getExpireTimeout());
        boolean islongLiveTransport = PrefUtil.isDoubleRegistration();
        long res = abtoPhone.getConfig().addAccount(domain, regproxy, username, pwd, authenticationId, "", expireTimeout, islongLiveTransport);
        if (res == -1) {
            SipStatus data = SipStatus.ERROR;
            data.code = 503;
            data.error = "Please verify entered information";
			Log.e("TEST", "setValue ERROR");
            statusData.setValue(data);
        }
    }

    /**
     * Adds the account only when there is no active current account, then asks the phone to
     * register. The result arrives in the registration listener.
     */
    public void register() {
        if (!PermissionUtil.checkPermission(android.Manifest.permission.USE_SIP)) {
            Log.d("Sip onRegisterStatus", "ERROR");
            SipStatus.ERROR.code = 0;
            SipStatus.ERROR.error = null;
            statusData.setValue(SipStatus.ERROR);
            return;
        }
        try {
            if (!isCurrentAccActive()) {
                addAccount();
            }
            AppDB.getApp().getAbtoPhone().register();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes straight to UNREGISTERED with a local teardown when offline, when the phone is
     * inactive, after an ERROR, or when there is no active account. Otherwise it posts
     * UNREGISTERING and waits for onUnRegistered, or for onRegistrationFailed, which treats that
     * state as unregistered.
     */
    public void unregister() {
        if (!NetworkUtil.isInternetAccessible() || !AppDB.getApp().getAbtoPhone().isActive() || statusData.getValue() == SipStatus.ERROR || !isCurrentAccActive()) {
            finishUnregister();
            Log.d("Sip onRegisterStatus", "UNREGISTERED");
            statusData.setValue(SipStatus.UNREGISTERED);
            return;
        }
        Log.d("Sip onRegisterStatus", "UNREGISTERED");
        statusData.setValue(SipStatus.UNREGISTERING);
        try {
            AppDB.getApp().getAbtoPhone().unregister();
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.d("Sip onRegisterStatus", "UNREGISTERED");
            statusData.setValue(SipStatus.UNREGISTERED);
        }
    }

    /**
     * Cancels any pending registration retry, clears the registered flag and destroys the phone.
     */
    private void finishUnregister() {
        handler.removeCallbacks(registerRunnable);
        PrefUtil.setRegistered(false);
        try {
            AppDB.getApp().getAbtoPhone().destroy();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void initListeners() {
        handler = new Handler(Looper.getMainLooper());
        // Retries go through this one runnable, so removeCallbacks can cancel every pending retry.
        registerRunnable = this::register;

        AbtoPhone abtoPhone = AppDB.getApp().getAbtoPhone();

        /**
         *  required to watch the process of initializing
         */
        abtoPhone.setInitializeListener((state, error) -> {
			Log.e("TEST", "setInitializeListener=" + error);
            // On SUCCESS the phone first leaves foreground mode. A pending InitCallback is run,
            // cleared, and REGISTERED is posted without a registration round. Otherwise the
            // account is added when none was registered before or the phone has no current
            // account, and then register runs. FAIL posts ERROR with code 503 and the phone's
            // error text.
            switch (state) {
                case SUCCESS:
                    try {
                        abtoPhone.stopForeground();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    if (initCallback != null) {
                        initCallback.onInitialized();
                        initCallback = null;
                        statusData.setValue(SipStatus.REGISTERED);
                    } else {
                        if (!PrefUtil.isRegistered() || abtoPhone.getCurrentAccountId() == -1) {
                            addAccount();
                        }
                        register();
                    }
                    break;
                case FAIL:
					Log.e("TEST", "FAIL=" + error);
					SipStatus data = SipStatus.ERROR;
					data.code = 503;
					data.error = error;
					Log.e("TEST", "setValue ERROR");
					statusData.setValue(data);
                    break;
            }
        });

        abtoPhone.setRegistrationStateListener(new OnRegistrationListener() {

            // Success saves the registered flag, cancels any pending retry and resets the backoff.
            @Override
            public void onRegistered(long accountId) {
                PrefUtil.setRegistered(true);
                statusData.setValue(SipStatus.REGISTERED);
                handler.removeCallbacks(registerRunnable);
                registerCount = 0;
            }

            @Override
            public void onUnRegistered(long accountId) {
                statusData.setValue(SipStatus.UNREGISTERED);
                finishUnregister();
            }

            // While unregistering, a failure counts as a completed unregistration. Otherwise ERROR
            // is posted with the server's code and text. Retries happen only for an account that
            // registered before and only on 408 or 503. The delay is registerCount seconds, so
            // successive failures wait 0, 1, 2 and so on up to 10 s, then stay at 10. Without a
            // previous registration the state falls back to UNREGISTERED.
            @Override
            public void onRegistrationFailed(long accountId, int status_code, String status_text) {
                if (statusData.getValue() == SipStatus.UNREGISTERING) {
                    onUnRegistered(accountId);
                    return;
                }
                SipStatus data = SipStatus.ERROR;
                data.code = status_code;
                data.error = status_text;
                statusData.setValue(data);
                if (PrefUtil.isRegistered()) {
                    // ERROR was just set, so isAppRegistered passes at this point.
                    if ((status_code == 408 || status_code == 503) && isAppRegistered()) {
                        handler.postDelayed(registerRunnable, registerCount * 1000L);
                        if (registerCount < 10) registerCount++;
                    }
                } else {
                    Log.d("Sip onRegisterStatus", "UNREGISTERED");
                    statusData.setValue(SipStatus.UNREGISTERED);
                }
            }
        });

        // Only a loss of network changes the state. A reconnect leaves LOST_CONNECTION in place
        // until another event sets a new status.
        abtoPhone.setNetworkEventListener((connected, info) -> {
            if (!connected) {
                statusData.setValue(SipStatus.LOST_CONNECTION);
            }
        });
    }

   /**
    * False when the phone has no current account (-1); otherwise reads that account's active flag
    * from the configuration.
    */
   public boolean isCurrentAccActive() {
        AbtoPhone phone = AppDB.getApp().getAbtoPhone();
        long currentAcc = phone.getCurrentAccountId();
        if (currentAcc == -1) return false;
        return phone.getConfig().getAccount(currentAcc).active;
    }


    /**
     * One-shot hook, run once the phone reports successful initialization.
     */
    public interface InitCallback {
        void onInitialized();
    }



}
