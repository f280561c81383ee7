package org.ta.easy.instances.map;

import android.content.Context;

/**
 * The car-choice screen's name for the shared map set-up: the same members as
 * GoogleMapViewSetting2.
 */
public class CompatMapViewSetting extends GoogleMapViewSetting2 {

    public CompatMapViewSetting(Context base) {
        super(base);
    }
}
