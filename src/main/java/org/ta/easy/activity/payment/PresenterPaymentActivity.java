/*
 * Fills the payment screen from the active order that TaxiService marks as selected: the order is
 * read from the local database by that index, and its price, date, time and distance are formatted
 * and pushed into the view. doUpdateParams is the only method that drives this, and it calls
 * updateTotalPrice first. doStart and doInitBraintreeFragment have empty bodies, and doStopChecker
 * only sets continueLoop to false.
 */
package org.ta.easy.activity.payment;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import org.ta.easy.AppDB;
import org.ta.easy.activity.PaymentActivity;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.utils.UIUtil;

public class PresenterPaymentActivity extends ContextWrapper implements iPayment.Presenter {

    Context ctx;

    private final int delay = 3000;
    private Thread mThread;

    private boolean continueLoop = true;

    private final iPayment.ActivityView view;

    int i = 0;

    /**
     * The same PaymentActivity is both the view and the wrapped base context, so getBaseContext()
     * here returns that activity.
     */
    public PresenterPaymentActivity(PaymentActivity paymentActivity, Context ctx) {
        super(paymentActivity);
        this.view = paymentActivity;
        this.ctx = ctx;
    }

    @Override
    public void doStart() {
    }

    @Override
    public void doStopChecker() {
        continueLoop = false;
    }

    @Override
    public void doInitBraintreeFragment(AppCompatActivity activity, String responseToken) {
    }

    @Override
    public void doUpdateParams() {
        // getSelectOrder() is used as a list index into every active job, so an index outside the
        // list throws IndexOutOfBoundsException.
        OrderDB od = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());

        updateTotalPrice();

        view.fillDateTime(od.getDate(), od.getTime());

        // With unit 0 the order's actual distance is passed and the unit label comes from
        // TaxiService; any other unit converts the order's actual distance.
        if (TaxiService.getInstance().getSettings().getDistanceUnit() == 0) {

            view.lengthArrival(UIUtil.getFormattedDistanceMeasureHTML(getBaseContext(), od.getDistance_fact() == null ? 0 : od.getDistance_fact(), TaxiService.getInstance().getMeasure(getBaseContext())));

        } else {

            // kilometres to miles
            double value = (od.getDistance_fact() == null ? 0 : od.getDistance_fact()) * 0.62137;
            String name = "mi";
            // For example, a distance_fact of 10 becomes 6.2137 and is labelled with the fixed
            // "mi".
            view.lengthArrival(UIUtil.getFormattedDistanceMeasureHTML(getBaseContext(), value, name));

        }

        // Both time values are a formatted zero duration.
        view.time(UIUtil.getFormattedTimeHTML(this.getBaseContext(), 0L), UIUtil.getFormattedTimeHTML(this.getBaseContext(), 0L));

    }


    private void updateTotalPrice() {
        OrderDB od = AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder());

        if (od != null) {
            // The cost is formatted to two decimals without grouping, any dot becomes a comma, and
            // the text is split on commas; for example, 12.5 becomes "12.50", then "12,50", then
            // ["12", "50"].
            String[] sc = String.format(Locale.getDefault(), "%.2f", od.getCost()).replace(".", ",").split(",");
            // The whole part is shown large, the cents small, and the currency smaller still.
            String text = String.format(Locale.getDefault(),
                    "<big>%s</big>,<small>%s</small>&nbsp" + "<small><small>%s</small></small>",
                    sc[0], sc[1], TaxiService.getInstance().getCurrency());

            view.totalPrice(Html.fromHtml(text));
        }
    }
}
