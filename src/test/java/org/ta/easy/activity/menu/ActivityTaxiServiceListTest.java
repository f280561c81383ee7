/*
 * Choosing the taxi service: the list screen asks the stand-in's service list for the
 * services around the user's position; a tap stores the service as the customer's choice (the
 * MyInfo row Loader matches on the next start) and sign-in opens with it. Without a position the
 * whole list comes, and the country/city filter narrows it.
 */
package org.ta.easy.activity.menu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.AppDB;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.AuthPhoneActivity;
import org.ta.easy.bd_data.MyInfo;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.StandIn;

/**
 * Each test builds the list screen and waits for laid-out rows, because the list is filled only
 * after the service list arrives.
 */
@RunWith(AppRunner.class)
public class ActivityTaxiServiceListTest {

    @Test
    public void theServicesAroundThePositionAreListed_aTapStoresOneAndSignInOpens() {
        // The position sent in the extras lies where only the second service works, so the list
        // filters down to that one service.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTaxiServiceList.class)
                .putExtra("initialize_toolbar_back_arrow", false)
                .putExtra("GoogleMapLatLngCoordinates", new LatLng(49.84, 24.03));
        RecyclerView rows = Robolectric.buildActivity(ActivityTaxiServiceList.class, intent).setup().get()
                .findViewById(R.id.taxi_service_list);
        // Waits for the first laid-out row; the adapter count then shows that the other service
        // was left out.
        StandIn.waitFor(() -> rows.getChildCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Second Town Taxi", name(rows, 0));

        // The tap stores the tapped service, and StandIn.next expects phone sign-in to be the next
        // screen started.
        rows.getChildAt(0).performClick();
        StandIn.next(AuthPhoneActivity.class);
        // The customer row with id 1 now holds the tapped service's id and address, and
        // TaxiService's current address matches it.
        MyInfo me = AppDB.getInstance().getDatabase().getMyinfoDAO().getById(1L);
        assertEquals(2, me.getService_id());
        assertEquals("taxi2.example", me.getService_ip());
        assertEquals("taxi2.example", TaxiService.getInstance().getIp());
    }

    @Test
    public void withoutAPositionTheWholeListComesAndTheCityFilterNarrowsIt() {
        // Empties the cached list so the screen has to fetch it; the wait needs both services
        // loaded and a row drawn.
        TaxiService.getInstance().setServiceList(new ArrayList<>());
        ActivityTaxiServiceList screen = Robolectric.buildActivity(ActivityTaxiServiceList.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.taxi_service_list);
        StandIn.waitFor(() -> TaxiService.getInstance().getServiceList().size() == 2 && rows.getChildCount() > 0);
        assertEquals("Example Taxi", name(rows, 0));

        // The spinner's second entry is the second service's city; selecting it re-filters the
        // rows down to that city's single service.
        Spinner city = screen.findViewById(R.id.c_city);
        assertEquals("Second Town", city.getItemAtPosition(1));
        city.setSelection(1);
        StandIn.waitFor(() -> "Second Town Taxi".equals(name(rows, 0)));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /**
     * Reads the name from the row's laid-out child view, so callers must first wait until rows are
     * drawn.
     */
    private static String name(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.service_name)).getText().toString();
    }
}
