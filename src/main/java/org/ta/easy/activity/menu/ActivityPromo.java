/*
 * Lets the user enter a promo code, sends it to the taxi service's customer promo endpoint and
 * shows the outcome. onCreate styles the screen from ColorStyle and wires the button to
 * sendPromoCode, which builds a JSON POST with language and bearer-token headers. The asynchronous
 * reply is parsed in the callback. When its status is true and it carries a response object, it is
 * handed to updateUiAfterSendPromoCode, which switches to the UI thread before changing views or
 * showing toasts.
 */
package org.ta.easy.activity.menu;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.analytics.SendAnalytics;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.utils.net.OkAsyncPost;

public class ActivityPromo extends BaseActivity
{
  private EditText promoField;
  private TextView promoText;
  private Button button;
  private LinearLayout llMainContainer;
  private FrameLayout flMainContainer;
  ImageView imgh;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    DataBindingUtil.setContentView(this, R.layout.activity_promo);

    getWindow().setStatusBarColor(ColorStyle.getInstance()._BcGroundWindow());
    getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());

    promoField = findViewById(R.id.promoField);
    promoText = findViewById(R.id.promoText);
    button = findViewById(R.id.btnAction);
    imgh = findViewById(R.id.imgh);
    llMainContainer = findViewById(R.id.llMainContainer);
    flMainContainer = findViewById(R.id.flMainContainer);

    // Runs only on API level 35 and above. There the window is drawn edge to edge, the container
    // gets inset handling from UtilsForAndroid15, and the navigation bar color is set again after
    // EdgeToEdge.enable.
    if (Build.VERSION.SDK_INT > 34)
    {
      EdgeToEdge.enable(this);
      UtilsForAndroid15.setSettingsOnView(llMainContainer);
      flMainContainer.setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
      getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());
    }

    set_buttons(button, TaxiService.getInstance().getBrandColor());
    // The field text is read at click time, so an empty field sends an empty promo string; no
    // local check is made.
    button.setOnClickListener(view -> sendPromoCode(promoField.getText().toString()));

    this.setTitle(getString(R.string.promo));
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.getNavigationIcon().setColorFilter(ColorStyle.getInstance().getTextMainColor(), PorterDuff.Mode.SRC_IN);
    imgh.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);

    if (ColorStyle.getInstance().isDark())
    {
      promoField.setTextAppearance(R.style.EditTextCustomBlack);
      promoField.setBackgroundResource(R.drawable.background_edit_text_normal_black);
    }
    else
    {
      promoField.setTextAppearance(R.style.EditTextCustom);
      promoField.setBackgroundResource(R.drawable.background_edit_text_normal_2);
    }
    // The visible-password variation combined with no-suggestions keeps the keyboard from
    // autocorrecting or suggesting words while the code is typed.
    promoField.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
  }

  public void sendPromoCode(String promo)
  {
    String url = String.format("https://%s/taxi/api/v2/customer/promo", TaxiService.getInstance().getIp());
    JSONObject postData = new JSONObject();
    try
    {
      postData.put("promo", promo);
    }
    catch (JSONException e)
    {
      Log.d("ActivityPromo: ", "sendPromoCode " + e.getMessage());
    }
    SharedPreferences mySharedPreferences = getSharedPreferences("prefs", Activity.MODE_PRIVATE);
    // "_" means no saved choice; in that case the device locale's language, for example "en", is
    // sent as Accept-Language.
    String language = mySharedPreferences.getString("lang_app", "_");
    if (language.equals("_"))
    {
      language = Locale.getDefault().getLanguage();
    }
    url = String.format(url);
    OkAsyncPost post = new OkAsyncPost(url);
    post.addHeader("Content-Type", "application/json");
    post.addHeader("Accept-Language", language);
    // Uses the token from the first row of the myinfo table; with no stored row, get(0) throws
    // before any request is made.
    post.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());
    post.addBodyString(postData.toString());
    // The callbacks may arrive off the main thread, which is why every toast and view change below
    // goes through runOnUiThread.
    post.doRequest(new OkAsyncPost.CustomCallback()
    {
      @Override
      public void onSucess(String res)
      {
        JSONObject answer;
        try
        {
          answer = new JSONObject(res);
        }
        catch (JSONException e)
        {
          // A reply that is not JSON is shown as an error toast.
          Log.d("ActivityPromo: ", "onSucess " + e.getMessage());
          runOnUiThread(() -> Toasty.error(getBaseContext(), "Server get false on onSuccess", Toast.LENGTH_LONG).show());
          return;
        }
        try
        {
          // A reply whose status is false, or which has no response object, ends here with nothing
          // shown to the user.
          if (answer.optBoolean("status", false))
          {
            JSONObject response = answer.optJSONObject("response");
            if (response != null)
            {
              updateUiAfterSendPromoCode(response);
            }
          }
        }
        catch (Exception e)
        {
          // Any runtime error while inspecting the parsed answer is reported with the same toast
          // as an unparseable reply.
          runOnUiThread(() -> Toasty.error(getBaseContext(), "Server get false on onSuccess", Toast.LENGTH_LONG).show());
        }
      }

      @Override
      public void onFailure(final String status)
      {
        runOnUiThread(() -> Toasty.error(getBaseContext(), "Server onFailure", Toast.LENGTH_LONG).show());
      }
    });
  }

  private void updateUiAfterSendPromoCode(JSONObject obj)
  {
    runOnUiThread(() ->{
      // Keys are checked in the order promo_succsess, promo_fail, message, and the first one
      // present decides the outcome; a reply carrying both success and fail keys is treated as
      // success.
      if (obj.has("promo_succsess"))
      {
        double successPromo = obj.optDouble("promo_succsess", 0);
        Log.d("Activity promo updateUiAfterSendPromoCode: ", "success promo: " + successPromo);
        // With promo_succsess 50 the amount prints as 50.0. Because the second argument already
        // ends in a space, the text reads get_bonuses_text, then bonuses followed by a colon, then
        // two spaces before 50.0.
        promoText.setText(String.format("%1$s %2$s %3$s",
                getString(R.string.get_bonuses_text),
                getString(R.string.bonuses) + ": ", successPromo));
        promoText.setTextColor(getResources().getColor(R.color.md_green_500));
        // Hiding the field and button ends the flow on this screen, so a second code cannot be
        // entered without reopening it.
        button.setEnabled(false);
        promoField.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
        // Analytics errors are only logged, since the success state has already been shown.
        try
        {
          SendAnalytics.sendGoogleEvent(getApplicationContext(), "promo_code_applied");
          SendAnalytics.sendFacebookEvent(getApplicationContext(), "promo_code_applied");
        }
        catch (Exception e)
        {
          Log.d("Activity promo updateUiAfterSendPromoCode: ", "sendGoogleEvent|sendFacebookEvent: " + e.getMessage());
        }
      }
      else if (obj.has("promo_fail"))
      {
        int error = obj.optInt("promo_fail", 0);
        Log.d("Activity promo updateUiAfterSendPromoCode: ", "error promo: " + error);
        // Codes -3, -2 and -1 map to the promo_error, promo_is_used and promo_not_exists messages.
        // A non-numeric promo_fail becomes 0 through optInt and, like any other value, falls
        // through to the unknown error toast.
        switch (error)
        {
          case -3:
            Toasty.error(getBaseContext(), R.string.promo_error, Toast.LENGTH_LONG).show();
            break;
          case -2:
            Toasty.error(getBaseContext(), R.string.promo_is_used, Toast.LENGTH_LONG).show();
            break;
          case -1:
            Toasty.error(getBaseContext(), R.string.promo_not_exists, Toast.LENGTH_LONG).show();
            break;
          default:
            Toasty.error(getBaseContext(), "unknown error", Toast.LENGTH_LONG).show();
            break;
        }
      }
      else if (obj.has("message"))
      {
        // A plain message is handled like a granted bonus: the same green text, a disabled button
        // and hidden input.
        String message = obj.optString("message", "");
        Log.d("Activity promo updateUiAfterSendPromoCode: ", " message: " + message);
        promoText.setText(message);
        promoText.setTextColor(getResources().getColor(R.color.md_green_500));
        button.setEnabled(false);
        promoField.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
      }
      else
      {
        // A response object with none of the three keys is only logged, and the screen stays
        // unchanged.
        Log.d("Activity promo updateUiAfterSendPromoCode: ", "unknown format answer");
      }
    });
  }

  @Override
  public boolean setDisplayHomeAsUpEnabled()
  {
    // Always reports true to BaseActivity's setDisplayHomeAsUpEnabled hook for this screen.
    return true;
  }
}
