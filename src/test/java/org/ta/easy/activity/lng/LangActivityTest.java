/*
 * Choosing the language: on the screen that Loader opens on a first run, a tap moves the
 * tick and Save stores the language as lang_app; the calling screen comes back in it. Opened from
 * the drawer, Save goes back to the map screen.
 */
package org.ta.easy.activity.lng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.AppRunner;
import org.ta.easy.Loader;
import org.ta.easy.R;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.queries.StandIn;

@RunWith(AppRunner.class)
public class LangActivityTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);

    @Test
    public void theChosenLanguageIsSavedOnSaveAndTheCallerComesBackInIt() {
        Robolectric.buildActivity(Loader.class).setup();
        LangActivity lang = StandIn.next(LangActivity.class);
        tap(lang, "Ceština");
        assertFalse(prefs.contains("lang_app"));
        lang.findViewById(R.id.btnAction).performClick();
        assertEquals("cs", prefs.getString("lang_app", "_"));
        Loader loader = StandIn.next(Loader.class);
        assertEquals("cs", loader.getResources().getConfiguration().getLocales().get(0).getLanguage());

        Intent fromDrawer = new Intent(RuntimeEnvironment.getApplication(), LangActivity.class).putExtra("activity", "MapAddressPickUp");
        lang = Robolectric.buildActivity(LangActivity.class, fromDrawer).setup().get();
        tap(lang, "Azərbaycan");
        lang.findViewById(R.id.btnAction).performClick();
        assertEquals("az", prefs.getString("lang_app", "_"));
        Intent back = shadowOf(lang).getNextStartedActivity();
        assertEquals(MapAddressPickUp.class.getName(), back.getComponent().getClassName());
    }

    /** Taps the name of a language in the list (the rows shown first). */
    private static void tap(LangActivity lang, String name) {
        RecyclerView list = lang.findViewById(R.id.langlist);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.lang_name);
            if (row.getText().toString().equals(name)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(name + " is not shown");
    }
}
