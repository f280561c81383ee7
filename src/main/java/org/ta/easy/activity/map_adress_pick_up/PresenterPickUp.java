/*
 * Presenter of the pickup map screen. Like the other screen presenters it wraps the activity as
 * its Context; the map work itself is done by the map presenter of BaseMapActivity.
 */
package org.ta.easy.activity.map_adress_pick_up;

import android.content.Context;
import android.content.ContextWrapper;

public class PresenterPickUp extends ContextWrapper {

    public PresenterPickUp(MapAddressPickUp mapAddressPickUp, Context ctx) {
        super(ctx);
    }
}
