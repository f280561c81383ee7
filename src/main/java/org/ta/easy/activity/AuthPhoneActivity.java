/*
 * Runs the phone-number step of sign-in: it loads the service info, sets the screen up from it,
 * checks the entered number and asks the server to send an SMS code. onCreate styles the screen
 * and requests service info. Only the success callback of that request stores the phone prefix and
 * calls initView, which wires the number field, the formatting watcher, the agreement checkbox and
 * the button listener. A click may first pass a reCAPTCHA check; then After_sign_in checks the
 * length against the service limits, and sendRequestOnSms saves the phone and code locally and
 * opens AuthSmsActivity. The service info held by TaxiService, the progress dialog and
 * userResponseToken are shared between these steps.
 */
package org.ta.easy.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.StrictMode;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.safetynet.SafetyNet;
import com.hbb20.CountryCodePicker;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.Executor;

import org.ta.easy.AppDB;
import org.ta.easy.BaseAuthorizationActivity;
import org.ta.easy.R;
import org.ta.easy.activity.favorit.fav_adapter.service_info.NewServiceInfo;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.CodeAuthorization;
import org.ta.easy.queries.api.ServiceInfo;
import org.ta.easy.queries.api.utils.ServerFails;
import org.ta.easy.utils.analytics.SendAnalytics;
import org.ta.easy.utils.api35.UtilsForAndroid15;

/**
 * Экран ввода номера телефона
 */
public class AuthPhoneActivity extends BaseAuthorizationActivity implements Executor {
    public static final String BUNDLE_KEY = "NUMBER_PARAMS";

    /**
     * ключ, если номер телефона был неверный
     */
    public static final String BUNDLE_ERROR_PHONE_KEY = "ERROR_PHONE";

    Button action;
    ImageView imageView6;
    CountryCodePicker ccp;
    EditText numberField;
    /**
     * Диалоговый прогресс бар
     */
    private ProgressDialog mProgressDialog;

    /**
     * After each edit, shows in the helper view's hint the confirmation text built from the number
     * as parsePhoneNumber rewrites it for the service format. The varargs must hold at least three
     * values, in the order local, global, operator, or the constructor throws.
     */
    private class PhoneTextWatcher extends PhoneNumberFormattingTextWatcher {
        private final CountryCodePicker mCcp;
        private final boolean isLocal;
        private final boolean isGlobal;
        private final boolean isOperator;

        PhoneTextWatcher(final CountryCodePicker ccp, boolean... params) {
            this.mCcp = ccp;
            this.isLocal = params[0];
            this.isGlobal = params[1];
            this.isOperator = params[2];
        }

        @Override
        public synchronized void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            ((TextView) findViewById(R.id.helper)).setHint(String.format(getString(R.string.phone_confirmation), parsePhoneNumber(mCcp, s.toString(), isLocal, isGlobal, isOperator)));
            ((TextView) findViewById(R.id.helper)).setVisibility(View.VISIBLE);
            // For empty input parsePhoneNumber returns "", so the helper text is reset to the
            // template with no number and the view is hidden; INVISIBLE keeps its space in the
            // layout.
            if (s.toString().isEmpty()) {
                ((TextView) findViewById(R.id.helper)).setText(String.format(getString(R.string.phone_confirmation), parsePhoneNumber(mCcp, s.toString(), isLocal, isGlobal, isOperator)));
                ((TextView) findViewById(R.id.helper)).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    FrameLayout flMainContainer;
    FrameLayout flInnerContainer;
    /**
     * Phone-format flags derived in initView from the service prefix and handed to the watcher;
     * all stay false until initView runs.
     */
    boolean isLocal;
    boolean isGlobal;
    boolean isOperator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_numer_login);
        SendAnalytics.sendGoogleEvent(this, "registration_initiated");
        SendAnalytics.sendFacebookEvent(this, "registration_initiated");

        getWindow().setStatusBarColor(ColorStyle.getInstance()._BcGroundWindow2());
        getWindow().setNavigationBarColor(ColorStyle.getInstance()._BcGroundWindow2());

        flMainContainer = this.findViewById(R.id.flMainContainer);
        flInnerContainer = this.findViewById(R.id.flInnerContainer);
        EdgeToEdge.enable(this);

        UtilsForAndroid15.setSettingsOnViewAllVersionButtonDown(findViewById(R.id.action));
        imageView6 = findViewById(R.id.imageView6);
        ccp = findViewById(R.id.ccp);
        // The header image is replaced only for two specific package values; a third value skips
        // both checks and keeps the layout image.
        if (!TaxiService.getInstance().getPacKage().equals("melitopol.pan")) {
            if (TaxiService.getInstance().getPacKage().equals("taxi.tranzitmk")) {
                Glide.with(this)
                        .load(R.drawable.logo)
                        .apply(new RequestOptions().placeholder(R.drawable.brand_background))
                        .centerCrop()
                        .into(imageView6);

            }
            if (TaxiService.getInstance().getPacKage().equals("ecoride.taxi")) {
                Glide.with(this)
                        .load(R.drawable.background_sign_up)
                        .apply(new RequestOptions().placeholder(R.drawable.background_sign_up))
                        .into(imageView6);

            }
        }

        action = findViewById(R.id.action);
        // The toolbar and brand name start hidden for every package; the later per-package checks
        // only change the brand name's text or hide it again.
        getToolbar().setVisibility(View.INVISIBLE);
        findViewById(R.id.brand_name).setVisibility(View.INVISIBLE);

        String pacKage = TaxiService.getInstance().getPacKage();
        if (pacKage.equals("taxi.tranzitmk")) {
            findViewById(R.id.brand_name).setVisibility(View.INVISIBLE);
        }
        if (pacKage.equals("ttaxi.nikolaev")) {
            findViewById(R.id.brand_name).setVisibility(View.INVISIBLE);
        }
        if (pacKage.equals("vaven.taxi")) {
            ((TextView) findViewById(R.id.brand_name)).setText("Remises");
        }
        // A number passed under BUNDLE_ERROR_PHONE_KEY is kept for initView, which fills and locks
        // the field with it; without it bundlePhone is null and the field stays editable.
        final Bundle bundle = getIntent().getExtras();
        final String bundlePhone;
        if (bundle != null && bundle.containsKey(BUNDLE_ERROR_PHONE_KEY)) {
            bundlePhone = bundle.getString(BUNDLE_ERROR_PHONE_KEY);
        } else {
            bundlePhone = null;
        }
        // The policy block stays hidden until the service-info callback decides whether to show
        // it.
        findViewById(R.id.container02).setVisibility(View.INVISIBLE);

        // Permits every operation on this thread under StrictMode, so blocking work run from it is
        // not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        set_buttons(action, TaxiService.getInstance().getBrandColor());
        setStyle();
        // get service info
        try {
            // The result arrives through callbacks, and every view change is posted with
            // runOnUiThread so it runs on the main thread whichever thread calls back.
            new ServiceInfo(this, TaxiService.getInstance(), new ServiceInfo.OnServiceInfoListener() {
                @Override
                public void onSuccess(NewServiceInfo response, boolean unavailable) {
                    runOnUiThread(() -> {
                        // When the flag is set, the button starts disabled and the policy text
                        // with its link is shown; the agreement checkbox wired in initView enables
                        // the button once ticked.
                        if (!unavailable) {
                            findViewById(R.id.action).setEnabled(true);
                            findViewById(R.id.container02).setVisibility(View.INVISIBLE);
                        } else {
                            findViewById(R.id.action).setEnabled(false);
                            findViewById(R.id.container02).setVisibility(View.VISIBLE);
                            TextView selectLanguage = findViewById(R.id.privacy);
                            selectLanguage.setTextColor(ColorStyle.getInstance().getTextMainColor());
                            selectLanguage.setMovementMethod(LinkMovementMethod.getInstance());
                            selectLanguage.setText(Html.fromHtml(getString(R.string.agree_with_privacy_policy, response.getResponse().getPrivacyPolicy())), TextView.BufferType.SPANNABLE);
                        }
                        set_buttons(findViewById(R.id.action), TaxiService.getInstance().getBrandColor());
                        // The prefix has to be stored before initView, which reads it back through
                        // getPhoneFormat to derive the format flags.
                        TaxiService.getInstance().setPhoneFormat(TaxiService.getInstance().getNewServiceInfo().getResponse().getPrefix());
                        initView(bundlePhone);
                    });
                }

                @Override
                public void onError(ServerFails onServiceInfoListener) {
                    // Without the service info no code can be asked for (initView and the click
                    // handler read it), so the error path shows the failure, disables the button
                    // and hides the policy block.
                    onServiceInfoListener.getWhichOne(getBaseContext());
                    runOnUiThread(() -> {
                        findViewById(R.id.action).setEnabled(false);
                        findViewById(R.id.container02).setVisibility(View.INVISIBLE);
                    });
                }
            });
        } catch (Exception ex) {
        }
    }

    public void setStyle() {
        ccp.setContentColor(ColorStyle.getInstance().getTextMainColor());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the progress dialog so it is not left on screen while the activity is not in the
        // foreground; a later request shows it again.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void baseRegistrationLoad() {
    }

    /**
     * Начало сессии авторизации
     */
    private void initView(final String bundlePhone) {
        this.numberField = findViewById(R.id.numberField);
        // Links the field to the picker so getFullNumberWithPlus returns the selected country code
        // plus the typed digits, which After_sign_in relies on.
        ccp.registerCarrierNumberEditText(numberField);
        // The dialog is created here and shown in After_sign_in, which is reachable only through
        // the button listener set at the end of this method.
        mProgressDialog = new ProgressDialog(this, R.style.DialogStyle);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(getResources().getString(R.string.getting_code));
        CheckBox cb = findViewById(R.id.agree);
        // Both the checked and the default state get the same color, so the checkbox tint does not
        // change when it is ticked.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };
        int[] colors = new int[]{
                ColorStyle.getInstance().getTextMainColor(),
                ColorStyle.getInstance().getTextMainColor()
        };
        CompoundButtonCompat.setButtonTintList(cb, new ColorStateList(states, colors));
        cb.setOnCheckedChangeListener((compoundButton, b) -> {
            findViewById(R.id.action).setEnabled(b);
        });

        // With a passed number, container01 is hidden and the field is filled and disabled, so
        // that exact number is what gets sent again.
        if (bundlePhone != null && !bundlePhone.isEmpty()) {
            findViewById(R.id.container01).setVisibility(View.INVISIBLE);
            numberField.setText(bundlePhone);
            numberField.setEnabled(false);
            ((TextView) findViewById(R.id.helper)).setText(String.format(getString(R.string.phone_confirmation), bundlePhone));
        }
        boolean empty = TaxiService.getInstance() == null || TaxiService.getInstance().getPhoneFormat().isEmpty();
        String args = empty ? "" : TaxiService.getInstance().getPhoneFormat();
        // Examples: prefix "+380" sets isLocal; "00380" sets isGlobal, but "00" alone does not,
        // since length must exceed 2; "0" sets isOperator; an empty prefix leaves all three false.
        isLocal = !empty && args.length() > 0 && args.contains("+");
        isGlobal = !empty && args.length() > 2 && args.substring(0, 2).equalsIgnoreCase("00");
        isOperator = !empty && !isLocal && args.length() == 1 && args.substring(0, 1).equalsIgnoreCase("0");
        ccp.setOnCountryChangeListener(() -> {
        });
        numberField.addTextChangedListener(new PhoneTextWatcher(ccp, isLocal, isGlobal, isOperator));
        action.setOnClickListener(mOnGetSmsClickListener);
    }

    /**
     * Обработчик нажатия кнопки получения сообщения из СМС
     */
    private final View.OnClickListener mOnGetSmsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // reCAPTCHA runs only when the service info lists it and marks it required; in every
            // other case the number goes straight to After_sign_in.
            if (TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements() != null
                    && TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements().getRecaptcha() != null) {
                if (TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements().getRecaptcha().getRequired()) {
                    SafetyNet.getClient(AuthPhoneActivity.this)
                            .verifyWithRecaptcha(TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements().getRecaptcha().getToken())
                            .addOnCanceledListener(() -> {
                            })
                            .addOnSuccessListener((Activity) AuthPhoneActivity.this, response -> {
                                // Indicates communication with reCAPTCHA service was
                                // successful.
                                String userResponseToken = response.getTokenResult();
                                AuthPhoneActivity.this.userResponseToken = userResponseToken;
                                // A non-empty token replaces the default before the request; an
                                // empty one stops the flow here.
                                if (!userResponseToken.isEmpty()) {
                                    After_sign_in();
                                }
                            })
                            .addOnFailureListener((Executor) AuthPhoneActivity.this, e -> {
                            });
                } else AuthPhoneActivity.this.After_sign_in();
            } else AuthPhoneActivity.this.After_sign_in();

        }
    };

    /**
     * Default token; when no reCAPTCHA is required this single space is what After_sign_in puts on
     * TaxiService.
     */
    String userResponseToken = " ";

    /**
     * Функция отрпавки запроса на сервер о немеделнном отправлении SMS
     */
    private void sendRequestOnSms(String number) {
        new CodeAuthorization(
                new CodeAuthorization.Message(AuthPhoneActivity.this, TaxiService.getInstance(), number, false),
                new CodeAuthorization.OnGetSMSTaskListener() {
                    @Override
                    public void onSuccess(String phone, String sms) {
                        // Keeps one local profile row with id 1: if any rows exist, row 1 is
                        // loaded so its other fields survive, otherwise a new row with id 1 is
                        // written.
                        MyInfo myInfo = new MyInfo();
                        myInfo.setId(1);
                        if (AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().size() > 0) {
                            myInfo = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
                        } else {
                            myInfo.setId(1);
                        }
                        myInfo.set_phone(phone);
                        myInfo.set_sms(sms);
                        AppDB.getInstance().getDatabase().getMyinfoDAO().insert(myInfo);
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        Intent smsIntent = new Intent(getBaseContext(), AuthSmsActivity.class);
                        // CLEAR_TOP makes the system reuse an existing AuthSmsActivity in the back
                        // stack and drop the activities above it instead of adding another copy.
                        smsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(smsIntent);
                    }

                    @Override
                    public void onError(ServerFails message) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        // The retry toast appears only when a failure object is given; otherwise
                        // the dialog is simply closed.
                        if (message != null) {
                            message.getWhichOne(getBaseContext());
                            runOnUiThread(() -> {
                                Toasty.info(getBaseContext(), R.string.try_again, Toast.LENGTH_LONG).show();
                            });
                        }
                    }
                }
        );
    }


    /**
     * Парсинг номера и его подправка в зависимости от формата номера сервиса.
     *
     * @param ccp selected {@link CountryCodePicker}
     * @param s   full phone
     * @param n   boolean flags
     * @return подготовнный объект.
     */
    private String parsePhoneNumber(final CountryCodePicker ccp, String s, boolean... n) {
        // Returns the number rewritten for the service's prefix style; it is used only for the
        // helper preview, while the number sent comes from ccp.
        if (s == null || s.isEmpty()) return "";
        boolean isLocal = n[0];
        boolean isGlobal = n[1];
        boolean isOperator = n[2];

        String code = ccp.getSelectedCountryCodeWithPlus();
        String number = ccp.getSelectedCountryCode();

        // One leading zero is dropped before any prefix is added, so "0501234567" becomes
        // "501234567".
        if (s.substring(0, 1).equalsIgnoreCase("0")) {
            s = s.substring(1);
        }

        String re = s;
        if (isGlobal) {
            // Global mode prefixes "00" whichever branch runs; with country 380, "501234567"
            // becomes "00501234567".
            if (re.length() >= 3 && re.regionMatches(true, 0, number, 0, number.length())) {
                re = String.format("00%s", re);
            } else re = String.format("00%s", re);
        } else if (isLocal) {
            // Local mode keeps input that already starts with the code with its plus and adds it
            // otherwise: "501234567" with "+380" gives "+380501234567".
            if (re.length() > 3 && re.regionMatches(true, 0, code, 0, code.length())) {
                re = String.format("%s", re);
            } else re = String.format("%s%s", code, re);
        } else if (isOperator) {
            // Operator mode strips a leading country code with or without plus and puts "0" in
            // front: "380501234567" gives "0501234567", and "501234567" also gives "0501234567".
            if (re.length() > 3 && re.regionMatches(true, 0, code, 0, code.length())) {
                re = String.format("0%s", re.substring(code.length()));
            } else if (re.length() >= 3 && re.regionMatches(true, 0, number, 0, number.length())) {
                re = String.format("0%s", re.substring(number.length()));
            } else re = String.format("0%s", re);
        } else {
            // With no flag set, the bare country code is prepended: "501234567" gives
            // "380501234567".
            re = String.format("%s%s", number, re);
        }

        return re;

    }

    public void After_sign_in() {
        // The number comes from the picker, not the watcher's preview, so it is country code plus
        // the typed digits with a leading plus.
        String fu_number = ccp.getFullNumberWithPlus().toString();
        if (fu_number.isEmpty())
            Toasty.warning(getBaseContext(), R.string.phone_empty).show();
        else {
            if (TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements() != null) {
                // Only digits are counted: "+380501234567" has length 12 and passes when the
                // service allows 12 to 12; a number outside the range shows a warning and stops
                // before any request.
                int current_length = fu_number.replace("+", "").length();
                int max_length = TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements().getPhoneLength().getMax();
                int min_length = TaxiService.getInstance().getNewServiceInfo().getResponse().getRequirements().getPhoneLength().getMin();
                if (current_length > max_length || current_length < min_length) {
                    String valid_error = getString(R.string.phone_valid_error);
                    Toasty.warning(getBaseContext(), String.format(valid_error, fu_number), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // The token is set on TaxiService before the request is built from that same instance,
            // and the dialog is shown first so it covers the wait until a callback dismisses it.
            TaxiService.getInstance().set_UserResponseToken(userResponseToken);
            mProgressDialog.show();
            sendRequestOnSms(fu_number);
        }
    }

    @Override
    public void execute(Runnable runnable) {

    }
}
