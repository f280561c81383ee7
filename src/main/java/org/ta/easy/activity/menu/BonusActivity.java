/*
 * Shows the user's bonus balance, the limits on paying with bonuses and the bonus history, and
 * lets the user share an invite link. onCreate binds views and shows a progress dialog. onStart
 * and every swipe refresh call getBonuses, which fetches JSON through GetBonuses, parses it with
 * Gson and updates the views on the UI thread. The failure path and every success response
 * dismiss the dialog and stop the swipe indicator. The share menu item and
 * the action button both build the same link from the stored profile and the current TaxiService.
 */
package org.ta.easy.activity.menu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.bd_data.settings.SettingsAn;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.bonus.Bonus;
import org.ta.easy.instances.bonus.BonusResponse;
import org.ta.easy.queries.api.GetBonuses;
import org.ta.easy.utils.api35.UtilsForAndroid15;
import org.ta.easy.view.recycler.RecyclerBonusesListAdapter;
import org.ta.easy.view.widget.StatefulRecyclerView;

public class BonusActivity extends BaseActivity {

    /**
     * These annotated fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.flMainContainer)
    FrameLayout flMainContainer;
    @BindView(R.id.llMainContainer)
    LinearLayout llMainContainer;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * These views are looked up by hand in initView rather than bound.
     */
    private TextView mBonusCount;
    private TextView mBonusExplain;
    private ProgressDialog mProgressDialog;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerBonusesListAdapter mAdapter;

    @BindView(R.id.message)
    TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_bonus);

        // Must follow setContentView so the annotated fields resolve against the inflated layout;
        // the Android 15 block below already uses two of them.
        ButterKnife.bind(this);

        getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());
        ImageView imageView = (ImageView)findViewById(R.id.content_image);
        // Tinted only when the layout contains a view with this id.
        if(imageView != null) imageView.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN );
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            EdgeToEdge.enable(this);
            UtilsForAndroid15.setSettingsOnView(llMainContainer);
            flMainContainer.setBackgroundColor(ColorStyle.getInstance().getBackgroundAndroidToolbar15(this));
            getWindow().setNavigationBarColor(ColorStyle.getInstance().getBLACKorWHITE());
        }
        // Tints the toolbar's navigation icon with the alternate window colour.
        mToolbar.getNavigationIcon().setColorFilter(ColorStyle.getInstance()._BcGroundWindowAlt(), PorterDuff.Mode.SRC_IN);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to the screen reloads the bonuses; the first call
        // overlaps the dialog opened in initView.
        getBonuses();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            getShared();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    public void initView() {
        mBonusCount = (TextView) findViewById(R.id.bonus_all);
        mBonusExplain = (TextView) findViewById(R.id.bonus_explain);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // Pull to refresh reuses getBonuses, whose callbacks switch the refresh indicator off
        // again.
        mSwipeRefreshLayout.setOnRefreshListener(this::getBonuses);

        mProgressDialog = new ProgressDialog(this, R.style.DialogStyle);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(getResources().getString(R.string.getting_bonuses));
        // Shown before the first request and dismissed only inside the getBonuses callbacks.
        mProgressDialog.show();

        mAdapter = new RecyclerBonusesListAdapter(this);
        StatefulRecyclerView recyclerView = (StatefulRecyclerView) findViewById(R.id.bonus_list);
        recyclerView.setEmptyView(findViewById(R.id.empty_view));
        recyclerView.setLayoutManager(mAdapter.getLayoutManager());
        recyclerView.setAdapter(mAdapter);

        View view = findViewById(R.id.btnAction);
        view.setOnClickListener(v -> {
            getShared();
        });

        // Colours the share button with the current service's brand colour.
        set_buttons((Button) view, TaxiService.getInstance().getBrandColor());

        setTitle(getString(R.string.bonus));
    }

    /**
     * Needs at least one stored settings row, since the first row's profile supplies the invite
     * code.
     */
    public void getShared() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        List<SettingsAn> settingsAns = AppDB.getInstance().getDatabase().getSettingALL().getAll();
        String shareText;
        shareText = "https://%s/taxi/bonus/?promo=" +
                settingsAns.get(0).getResponse().getProfile().getInviteCode() +
                "&id_taxi=" + TaxiService.getInstance().getId();

        shareText = String.format(shareText, TaxiService.getInstance().getIp());

        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setType("text/plain");
        // Sent as a plain-text ACTION_SEND in a new task, without a chooser wrapper.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(sendIntent);
    }

    private void getBonuses() {
        GetBonuses getBonuses = new GetBonuses(this);
        getBonuses.getBonuses(new GetBonuses.CustomCallback() {
            @Override
            public void onSuccess(String value) {
                // An exception during parsing is logged and dropped; the dialog and the refresh
                // indicator are reset after it either way.
                try {
                    Gson gson = new Gson();
                    Bonus bonus = gson.fromJson(value, Bonus.class);
                    // A null parse result or a false status leaves the bonus views as they were.
                    if(bonus != null && bonus.isStatus()) {
                        BonusResponse bonusResponse = bonus.getBonusResponse();
                        // All view changes go through runOnUiThread, which runs the block at once
                        // on the UI thread and posts it from any other thread.
                        BonusActivity.this.runOnUiThread(() -> {
                            if(bonusResponse.getSumm() != null) {
                                double summToShow = Double.parseDouble(bonusResponse.getSumm());
                                // The #.## pattern keeps at most two decimals and drops trailing
                                // zeros: 12.50 shows as 12.5 and 7.0 as 7.
                                BonusActivity.this.mBonusCount.setText(new DecimalFormat("#.##").format(summToShow));
                            }
                            if(bonusResponse.getBonusLimit() != null) {
                                double bonus_use_min_summ = bonusResponse.getBonusLimit().getBonus_use_min_summ();
                                double bonus_use_max_summ = 0;
                                // Type 1 selects the percent wording for both lines; any other
                                // type selects the plain-amount wording.
                                int bonusType = bonusResponse.getBonusLimit().getBonus_use_max_summ_type() == 1 ? R.string.bonus_payment_explain_max_percent : R.string.bonus_payment_explain_max;
                                int bonusTypeMin = bonusResponse.getBonusLimit().getBonus_use_max_summ_type() == 1 ? R.string.bonus_payment_explain_min_percent : R.string.bonus_payment_explain_min;
                                // The maximum is kept only when no balance is reported or the
                                // balance differs from it. Example: balance 100 and maximum 100
                                // leave bonus_use_max_summ at 0, so only a minimum line can
                                // appear.
                                if (bonusResponse.getSumm() == null
                                        || Double.parseDouble(bonusResponse.getSumm()) != bonusResponse.getBonusLimit().getBonus_use_max_summ()) {
                                    bonus_use_max_summ = bonusResponse.getBonusLimit().getBonus_use_max_summ();
                                }
                                // Visible only for type 1 with at least one positive limit.
                                // Example: type 1, minimum 0, maximum 30 gives one maximum line;
                                // type 0 hides the text whatever the limits.
                                if((bonus_use_min_summ > 0 || bonus_use_max_summ > 0) && bonusResponse.getBonusLimit().getBonus_use_max_summ_type() == 1) {
                                    BonusActivity.this.mBonusExplain.setVisibility(View.VISIBLE);
                                } else {
                                    BonusActivity.this.mBonusExplain.setVisibility(View.GONE);
                                }
                                if(BonusActivity.this.mBonusExplain.getVisibility() != View.GONE) {
                                    StringBuilder bonusExplainText = new StringBuilder();
                                    // Three cases: both limits give two lines joined by a newline;
                                    // only the minimum or only the maximum gives one line. Each
                                    // line starts with an asterisk, and the limit is passed as the
                                    // format argument.
                                    if (bonus_use_min_summ > 0 && bonus_use_max_summ > 0) {
                                        bonusExplainText
                                                .append("*")
                                                .append(BonusActivity.this.getString(bonusTypeMin, bonus_use_min_summ))
                                                .append("\n")
                                                .append("*")
                                                .append(BonusActivity.this.getString(bonusType, bonus_use_max_summ));
                                    } else if(bonus_use_min_summ > 0 && bonus_use_max_summ == 0) {
                                        bonusExplainText
                                                .append("*")
                                                .append(BonusActivity.this.getString(bonusTypeMin, bonus_use_min_summ));
                                    } else if(bonus_use_min_summ == 0 && bonus_use_max_summ > 0) {
                                        bonusExplainText
                                                .append("*")
                                                .append(BonusActivity.this.getString(bonusType, bonus_use_max_summ));
                                    }
                                    BonusActivity.this.mBonusExplain.setText(bonusExplainText.toString());
                                }
                            }
                            // Only a response with a history list updates the list, sets the empty
                            // message and resets the progress indicators here; otherwise they are
                            // reset after the parse.
                            if (bonusResponse.getBonusHistoryList() != null) {
                                try {
                                    // The empty-history message shows only when the list has no
                                    // entries.
                                    if (!bonusResponse.getBonusHistoryList().isEmpty()) {
                                        BonusActivity.this.message.setVisibility(View.GONE);
                                    } else {
                                        BonusActivity.this.message.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception exception) {
                                    Log.d(BonusActivity.class.getSimpleName() + ": ", "onSuccessHistory " + exception.getMessage());
                                }
                                BonusActivity.this.mAdapter.setDataChanged(bonusResponse.getBonusHistoryList());
                                BonusActivity.this.mProgressDialog.dismiss();
                                BonusActivity.this.mSwipeRefreshLayout.setRefreshing(false);
                            }
                        });
                    }
                } catch (Exception exception) {
                    Log.d(BonusActivity.class.getSimpleName() + ": ", "getBonuses " + exception.getMessage());
                }
                BonusActivity.this.runOnUiThread(() -> {
                    BonusActivity.this.mProgressDialog.dismiss();
                    BonusActivity.this.mSwipeRefreshLayout.setRefreshing(false);
                });
            }

            @Override
            public void onFailure(String value) {
                // On failure an error toast is shown and both progress indicators are reset, so
                // the user can pull to retry.
                BonusActivity.this.runOnUiThread(() -> {
                    Toasty.error(BonusActivity.this.getBaseContext(), R.string.no_bonuses, Toast.LENGTH_LONG).show();
                    BonusActivity.this.mProgressDialog.dismiss();
                    BonusActivity.this.mSwipeRefreshLayout.setRefreshing(false);
                });
            }
        });
    }
}
