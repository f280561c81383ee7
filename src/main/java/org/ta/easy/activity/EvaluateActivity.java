/*
 * Rating of a finished order (extra evaluate_order_id). "Send" posts the chosen stars and the
 * review text to API/order/{id}/review and opens the main map; a five-star rating also asks there
 * for a store review. "Skip" opens the main map without rating.
 */
package org.ta.easy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.databinding.ActivityEvaluateBinding;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.net.OkAsyncPost;

/**
 * Reads the order id once in onCreate and wires both buttons. sendReview checks the stars, builds
 * the JSON body and headers and posts it. Both the Skip path and a server reply end in openMap,
 * which replaces the whole task with the main map and passes on whether to ask for a store review.
 * Send stays disabled while a post is in flight, so a second tap cannot send the same review
 * twice.
 */
public class EvaluateActivity extends BaseActivity {

    private ActivityEvaluateBinding binding;
    private int orderId;

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate);
        // Without the extra, orderId stays -1 and the review is posted to order/-1/review.
        orderId = getIntent().getIntExtra("evaluate_order_id", -1);

        set_buttons(binding.btnAction, TaxiService.getInstance().getBrandColor());
        binding.btnAction.setOnClickListener(view -> sendReview());
        binding.btnSkip.setOnClickListener(view -> openMap(false));
    }

    /**
     * Sent in the style of the other POST calls: any server reply ends the rating and opens the
     * main map, a failed request leaves the screen to try again.
     */
    private void sendReview() {
        int rating = binding.evaluate.getRating();
        // A rating of 0 means no star was chosen, so the toast asks for one and nothing is sent.
        if (rating == 0) {
            Toasty.info(this, getString(R.string.rate_the_trip), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only onFailure enables the button again; on a reply the screen is left instead.
        binding.btnAction.setEnabled(false);

        String url = String.format("https://%s/taxi/api/v2/customer/order/" + orderId + "/review", TaxiService.getInstance().getIp());
        JSONObject body = new JSONObject();
        // If a put fails, the trace is printed and the body is sent with whatever fields were
        // added before it.
        try {
            body.put("rating", rating);
            body.put("comment", binding.comment.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String lang = prefs.getString("lang_app", "_");
        // "_" is the stored marker for the device default (see LngClass), so it is replaced by the
        // device's language code, such as "en".
        lang = lang.equals("_") ? Locale.getDefault().getLanguage() : lang;
        OkAsyncPost post = new OkAsyncPost(url);
        post.addHeader("Content-Type", "application/json");
        post.addHeader("Accept-Language", lang);
        // The bearer token comes from the first MyinfoDAO row, so this needs a stored, signed-in
        // customer.
        post.addHeader("Authorization", "Bearer " + AppDB.getInstance().getDatabase().getMyinfoDAO().getAll().get(0).get_token());
        post.addBodyString(body.toString());
        // Each callback switches to the UI thread before it touches views or starts the next
        // screen.
        post.doRequest(new OkAsyncPost.CustomCallback() {
            @Override
            public void onSucess(String value) {
                Log.d("EvaluateActivity", "review " + value);
                // Only five stars sets the store-review flag: a four-star rating opens the map
                // with false.
                runOnUiThread(() -> openMap(rating == 5));
            }

            @Override
            public void onFailure(String ErrorValue) {
                runOnUiThread(() -> {
                    // Re-enabled so the customer can send again after the error toast.
                    binding.btnAction.setEnabled(true);
                    Toasty.error(EvaluateActivity.this, ErrorValue, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    private void openMap(boolean askStoreReview) {
        Intent intent = new Intent(this, MapAddressPickUp.class);
        intent.putExtra("isRewiew", askStoreReview);
        // NEW_TASK with CLEAR_TASK removes this screen and everything below it, so Back from the
        // map does not return to the rating.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
