/*
 * Lets the user type the SMS confirmation code sent to the stored phone number, optionally pass a
 * reCAPTCHA check, get authorized and move on to profile editing. The action button or the
 * keyboard Done key runs GoLoginFirst, which gets a recaptcha token through SafetyNet when the
 * service requires one and then calls doAction. doAction checks the code with CheckCodeGeneral; on
 * success _Authorization runs Authorization and, when personal info is hidden, compares the typed
 * code with the stored one before posting the privacy policy, asking for VoIP permissions and
 * opening ProfileEdit. State is shared through the TaxiService singleton and the MyInfo row with
 * id 1 in AppDB. When the intent carries code_old, stored data is overwritten and verification
 * starts with no user input.
 */
package org.ta.easy.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;

import es.dmoral.toasty.Toasty;

import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.BaseAuthorizationActivity;
import org.ta.easy.R;
import org.ta.easy.activity.favorit.fav_adapter.service_info.NewServiceInfo;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.Authorization;
import org.ta.easy.queries.api.CheckCodeGeneral;
import org.ta.easy.queries.api.privacy.PostPrivacyPolicy;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.sip.sample.common.PermissionUtil;
import org.ta.easy.utils.KeyboardUtils;
import org.ta.easy.utils.analytics.SendAnalytics;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.sip.SipHelper;
import org.ta.easy.view.ProgressActionButton;

public class AuthSmsActivity extends BaseAuthorizationActivity {


    /**
     * Registered in onCreate and reused by checkPermission to request the SIP permissions; its
     * result goes to PermissionUtil.onPermissionsResult, which fires the callbacks checkPermission
     * sets.
     */
    private ActivityResultLauncher<String[]> mPermissionResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts as a new record with id 1 so the screen still has an object to read when the
        // MyInfo table is empty; with any rows present, the stored row 1 replaces it.
        MyInfo my_i = new MyInfo();
        my_i.setId(1);
        if (AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size() > 0) {
            my_i = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        } else {
            my_i.setId(1);
        }

        // registerForActivityResult has to be called before the activity reaches the started
        // state, so the launcher is created here rather than when checkPermission needs it.
        mPermissionResult = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                PermissionUtil::onPermissionsResult
        );

        DataBindingUtil.setContentView(this, R.layout.activity_sms_activity);
        imageView6 = findViewById(R.id.imageView6);
        getWindow().setStatusBarColor(ColorStyle.getInstance()._BcGroundWindow()); //цвет
        getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow()); //цвет
        flMainContainer = findViewById(R.id.flMainContainer);
        flInnerContainer = findViewById(R.id.flInnerContainer);

        EdgeToEdge.enable(this);

        UtilsForAndroid15.setSettingsOnToolbarAllVersion(findViewById(R.id.toolbar));
        UtilsForAndroid15.setSettingsOnViewAllVersionButtonDown(findViewById(R.id.btnAction));

        // For every package except one, the brand background is loaded center-cropped into
        // imageView6; a second package name below swaps in a different background and makes the
        // toolbar fully transparent.
        if (!TaxiService.getInstance().getPacKage().equals("ttaxi.nikolaev")) {
            Glide.with(this).load(R.drawable.brand_background).apply(new RequestOptions().placeholder(R.drawable.brand_background)).centerCrop().into(imageView6);
        }

        if (TaxiService.getInstance().getPacKage().equals("ecoride.taxi")) {
            findViewById(R.id.toolbar).getBackground().setAlpha(0);

            Glide.with(this).load(R.drawable.background_sign_up)
                    .apply(new RequestOptions().placeholder(R.drawable.background_sign_up)).into(imageView6);
        }
        smsField = findViewById(R.id.smsField);
        findViewById(R.id.btnAction).setOnClickListener((v) -> {
            GoLoginFirst();
        });
        // Pre-fills the field with the code last stored in MyInfo, so a code saved earlier shows
        // up again when the screen is reopened.
        smsField.setText(my_i.get_sms());
        set_buttons((Button) findViewById(R.id.btnAction), TaxiService.getInstance().getBrandColor());


        ((TextView) findViewById(R.id.explanation)).setHint(getString(R.string.call_from_operator_explanation, "" + 0));


        // Pressing Done hides the soft keyboard and submits the code exactly like the action
        // button; returning true consumes the event, and any other action falls through to default
        // handling.
        smsField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                GoLoginFirst();

                return true;
            }

            return false;
        });

        // mPhone is the number the code is verified against and the number the repeat call is
        // ordered for; the helper text shows it to the user.
        mPhone = my_i.get_phone();
        ((TextView) findViewById(R.id.helper)).setHint(String.format("%s %s", getString(R.string.wait_for_sms), mPhone));

        // The web_request view stays hidden until DELAY_TIME seconds (30) have passed since the
        // screen was created.
        new Handler().postDelayed(() -> {
            findViewById(R.id.web_request).setVisibility(View.VISIBLE);
        }, TimeUnit.SECONDS.toMillis(DELAY_TIME));


        ProgressActionButton pb = findViewById(R.id.fab);
        pb.setOnClickListener((view) -> { // enable repeat request button after 30 seconds
            enableCallToService((ProgressActionButton) view, DELAY_TIME); });

        Intent intent = getIntent();
        // Extras from the launching intent; when code_old is present, the phone, code, service ip
        // and service id come from the intent instead of the database, and id_old falls back to
        // -1.
        code_old = intent.getStringExtra("code_old");
        tel_old = intent.getStringExtra("tel_old");
        ip_old = intent.getStringExtra("ip_old");
        id_old = intent.getIntExtra("id_old", -1);

        my_i.setId(1);
        if (AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size() > 0) {
            my_i = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        }

        if (AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size() > 0) {
            my_i = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
            mPhone = my_i.get_phone();
        }

        // Auto-login path: the intent values are pushed into TaxiService, written into MyInfo row
        // 1 (a blank ip_old keeps the stored ip) and GoLogin is started at once, which goes
        // straight to doAction because code_old is not null.
        if (code_old != null) {
            mPhone = tel_old;
            smsField.setText(code_old);
            TaxiService.getInstance().setIp(ip_old);
            TaxiService.getInstance().setId(id_old);

            if (AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size() > 0) {
                my_i = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
            }
            my_i.setService_id(id_old);
            if (!ip_old.trim().equals(""))
                my_i.setService_ip(ip_old);
            my_i.set_phone(mPhone);
            my_i.set_sms(code_old);
            AppDB.getInstance().getDatabase().getMyinfoDAO().insert(my_i);
            GoLogin();
        }

        ImageView imageView = findViewById(R.id.content_image);
        if (imageView != null) {
            imageView.setAlpha(getAlpha(100));
            imageView.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
        }
        ((Toolbar) findViewById(R.id.toolbar)).getNavigationIcon().setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    /**
     * If the service requires recaptcha, the user must first pass a SafetyNet check with the
     * service's site token; the returned token is stored in TaxiService, where doAction reads it.
     * On failure the status is only logged and nothing is submitted. When recaptcha is not
     * required, or any exception is thrown while reading the requirements chain, the code is
     * submitted without a token.
     */
    public void GoLoginFirst() {
        try {
            if (TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements().getRecaptcha().getRequired()) {
                SafetyNet.getClient(this).verifyWithRecaptcha(
                        TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements().getRecaptcha().getToken())
                        .addOnSuccessListener(response -> {
                            userResponseToken = response.getTokenResult();
                            TaxiService.getInstance().set_UserResponseToken(userResponseToken);

                            runOnUiThread(() -> {
                                After_sign_in();
                            });
                        })
                        .addOnFailureListener(e -> {
                            if (e instanceof ApiException) {
                                int s = ((ApiException) e).getStatusCode();
                                Log.e(TAG, "Error: "
                                        + CommonStatusCodes
                                        .getStatusCodeString(s));
                            } else {
                                Log.e(TAG,
                                        "Error: " + e.getMessage());
                            }
                        });
            } else {
                runOnUiThread(this::After_sign_in);
            }
        } catch (Exception e) {
            runOnUiThread(this::After_sign_in);
        }
    }

    /**
     * Same recaptcha gate as GoLoginFirst, but an empty token stops the flow, there is no failure
     * listener, and when code_old is set the check is skipped entirely and doAction runs directly.
     */
    public void GoLogin() {
        if (code_old == null) {
            if (TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements().getRecaptcha().getRequired()) {
                SafetyNet.getClient(this).verifyWithRecaptcha(
                        TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements().getRecaptcha().getToken())
                        .addOnSuccessListener(response -> {
                            userResponseToken = response.getTokenResult();
                            if (!userResponseToken.isEmpty()) {
                                TaxiService.getInstance().set_UserResponseToken(userResponseToken);
                                runOnUiThread(this::doAction);
                            }
                        });
            } else {
                runOnUiThread(this::doAction);
            }
        } else {
            doAction();
        }
    }

    /**
     * This runs the code check directly, since GoLoginFirst has already handled recaptcha.
     */
    public void After_sign_in() {
        doAction();

    }

    /**
     * Latest recaptcha token; the copy stored in TaxiService is the one sent with the code check.
     */
    String userResponseToken = " ";

    /**
     * We will enable repeat request button after 30 seconds and
     * starts a timer until 30 seconds finished.
     */
    private void enableCallToService(final ProgressActionButton btn, final int seconds) {
        // The button stays disabled for the whole cooldown; the delayed toggle below flips it
        // back, and because it was just set to false the toggle always re-enables it.
        btn.setEnabled(false);

        findViewById(R.id.counter).setVisibility(View.VISIBLE);

        Handler handler = new Handler();
        handler.postDelayed(() -> btn.setEnabled(!btn.isEnabled()),
                TimeUnit.SECONDS.toMillis(seconds));

        // Counts down in one-second steps; toSeconds truncates, so 12 700 ms left shows as 12.
        CountDownTimer timer = new CountDownTimer(TimeUnit.SECONDS.toMillis(seconds), TimeUnit.SECONDS.toMillis(1)) {
            @Override
            public void onTick(long l) {
                TextView counter = findViewById(R.id.counter);
                counter.setText(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(l)));
            }

            @Override
            public void onFinish() {  // restore the call link text and hide the counter
                ((TextView) findViewById(R.id.link)).setText(R.string.call_from_operator);
                findViewById(R.id.counter).setVisibility(View.INVISIBLE);
            }
        };
        timer.start();
        // The call request is sent right away, while the button is already locked, so repeated
        // taps cannot order more than one call per cooldown.
        GetCall();
    }

    public void GetCall() {

        // The service id is appended directly, and the server address fills the %s; for id 7 the
        // path ends in /service/7/call.
        String url_str = "https://%s/taxi/api/v2/customer/service/" + TaxiService.getInstance().getId() + "/call";
        url_str = String.format(url_str, TaxiService.getInstance().getIp());

        JSONObject obj = new JSONObject();
        try {
            obj.put("phone", mPhone);
            NewServiceInfo.Requirements requirements = TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements();
            // The recaptcha site token is sent as captcha, or JSON null when the service has no
            // requirements or no recaptcha block.
            obj.put("captcha", requirements == null || requirements.getRecaptcha() == null ? null : requirements.getRecaptcha().getToken());

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        String url = String.format(url_str);
        SharedPreferences settings = getSharedPreferences("prefs", 0);
        // The "_" default marks that no app language was chosen, in which case the device locale's
        // language code is sent in Accept-Language.
        String lang = settings.getString("lang_app", "_");

        if (lang.equals("_")) {
            lang = Locale.getDefault().getLanguage();
        }

        OkAsyncPost as = new OkAsyncPost(url);
        as.addHeader("Content-Type", "application/json");
        as.addBodyString(obj.toString());
        as.addHeader("Accept-Language", lang);
        // Uses the token of the first MyInfo row, so the table must have at least one row by the
        // time a call is requested.
        as.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());

        as.doRequest_andCode(new OkAsyncPost.CustomCallback2() {
            @Override
            public void onSucess(String value, int responseCode) {
                runOnUiThread(() -> {
                    // Only 204 No Content counts as success; any other code, 200 included, shows
                    // the server error toast.
                    if (responseCode != HttpURLConnection.HTTP_NO_CONTENT) {
                        Toasty.error(AuthSmsActivity.this, getString(R.string.server_error)).show();
                    }
                });
            }

            @Override
            public void onFailure(String ErrorValue) {
                runOnUiThread(() -> {
                    Toasty.error(AuthSmsActivity.this, ErrorValue + " ").show();
                });
            }
        });

    }

    /**
     * Shows a non-cancellable progress dialog and disables the action button so the code cannot be
     * submitted twice while the check is running. Success dismisses the dialog and continues to
     * _Authorization; an error re-enables the button, dismisses the dialog and hands the failure
     * to getWhichOne.
     */
    public void doAction() {
        final ProgressDialog progressDialog = new ProgressDialog(this, R.style.DialogStyle);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.verifying_code));
        progressDialog.show();
        findViewById(R.id.btnAction).setEnabled(false);

        new CheckCodeGeneral(this, mPhone, smsField.getText().toString(), TaxiService.getInstance()
                .get_UserResponseToken(), false, new CheckCodeGeneral.OnCheckCodeGeneralTaskListener() {
            @Override
            public void onSuccess(String value) {
                runOnUiThread(() -> {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    _Authorization();
                });

            }

            @Override
            public void onError(ServerFails fails) {
                runOnUiThread(() -> {
                    findViewById(R.id.btnAction).setEnabled(true);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    fails.getWhichOne(getBaseContext());
                });
            }
        });
    }

    /**
     * Every path ends in goNextActivity: when VoIP calls are allowed and SIP permissions are
     * missing, both the granted and denied callbacks lead there, so a refusal does not block
     * registration; an exception while checking also goes straight there.
     */
    private void checkPermission() {

        try {
            if (SipHelper.isEnableServiceAllowVoipCalls()) {


                if (!PermissionUtil.checkPermission(SipHelper.getStringsPermissionUseSip())) {
                    // Events for granted and denied permissions
                    PermissionUtil.grantedCallback = this::goNextActivity;
                    PermissionUtil.deniedCallback = this::goNextActivity;

                    PermissionUtil.permissionLauncher(mPermissionResult, SipHelper.getStringsPermissionUseSip());
                } else {
                    goNextActivity();
                }

            } else {
                goNextActivity();
            }
        } catch (Exception ignore) {
            goNextActivity();
        }
    }

    private void goNextActivity() {
        Intent intent = new Intent(getBaseContext(), ProfileEdit.class);
        // Clearing the task means Back from ProfileEdit cannot return to this code screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        // This is the single place where the completion event is recorded.
        SendAnalytics.sendGoogleEvent(getApplicationContext(), "registration_completed");
        SendAnalytics.sendFacebookEvent(getApplicationContext(), "registration_completed");
        startActivity(intent);
    }

    private void _Authorization() {
        new Authorization(getApplicationContext(), new Authorization.OnAuthorizeTaskListener() {
            @Override
            public void onSuccess(OrderDB orderDB, boolean order_stop) {

                // When the form hides personal info, the typed code must also match the code
                // stored in MyInfo, compared ignoring case, before the user moves on; a mismatch
                // re-enables the button and shows an error instead.
                if (TaxiService.getInstance().getForm().isPersonalInfoHidden()) {
                    MyInfo my_info = AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0);
                    if (smsField.getText().toString().equalsIgnoreCase(my_info.get_sms())) {
                        KeyboardUtils.hideKeyboard(AuthSmsActivity.this);
                        // The privacy policy post is not awaited; checkPermission proceeds at
                        // once, and the post's result is only logged.
                        setPostPrivacyPolicy();
                        checkPermission();
                    } else {
                        findViewById(R.id.btnAction).setEnabled(true);
                        Toasty.error(getBaseContext(), R.string.code_is_not_correct, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Authorization();
                }

            }

            @Override
            public void onError(ServerFails fail) {
                // The button is re-enabled for every failure. The listed failures stop here; any
                // other one calls baseRegistrationLoad, which is empty in this class.
                runOnUiThread(() -> findViewById(R.id.btnAction).setEnabled(true));
                fail.getWhichOne(getBaseContext());
                switch (fail) {
                    case HTTP_TIMEOUT:
                    case PARAMS_ERROR:
                    case SERVER_ERROR:
                    case COMMAND_UNKNOWN:
                    case BANNED:
                    case USER_BLOCKED:
                    case TEMPORARILY_BLOCKED:
                        break;
                    default:
                        baseRegistrationLoad();
                        break;

                }
            }

            @Override
            public void onNotAuthorized(String phone, String code) {
                baseRegistrationLoad();
            }

            @Override
            public void onComplete() {
                // Repeats the onSuccess logic for the normal flow; in the auto-login flow from
                // intent extras the code comparison is skipped and Authorization runs directly.
                if (code_old == null) {
                    if (TaxiService.getInstance().getForm().isPersonalInfoHidden()) {
                        MyInfo my_info = AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0);
                        if (smsField.getText().toString().equalsIgnoreCase(my_info.get_sms())) {
                            KeyboardUtils.hideKeyboard(AuthSmsActivity.this);
                            setPostPrivacyPolicy();
                            checkPermission();

                        } else {
                            findViewById(R.id.btnAction).setEnabled(true);
                            Toasty.error(getBaseContext(), R.string.code_is_not_correct, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Authorization();
                    }
                } else {
                    Authorization();
                }

            }
        });
    }

    private void setPostPrivacyPolicy() {
        PostPrivacyPolicy policy = new PostPrivacyPolicy();
        policy.SendPostPrivacyPolicy(new PostPrivacyPolicy.OnPostPrivacyPolicyListener() {
            @Override
            public void onSuccess(String value, int code) {
                Log.d("setPostPrivacyPolicy: ", "onSuccess " + value + " " + code);
            }

            @Override
            public void onError(ServerFails fails) {
                Log.d("setPostPrivacyPolicy: ", "onError " + fails);
            }
        });
    }

    /**
     * Cooldown in seconds shared by the web_request reveal and the repeat-call lock.
     */
    private final int DELAY_TIME = 30;
    private String mPhone;
    private EditText smsField;
    String code_old, tel_old, ip_old;
    FrameLayout flInnerContainer, flMainContainer;
    int id_old;
    ImageView imageView6;


    /**
     * Left empty, so the error and not-authorized callbacks of _Authorization that call it do
     * nothing more on this screen.
     */
    @Override
    public void baseRegistrationLoad() {

    }
}
