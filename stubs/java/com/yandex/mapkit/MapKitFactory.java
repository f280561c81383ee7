/*
 * Stand-in for Yandex MapKit's MapKitFactory (a map renderer that no registry here serves): keeps
 * the one MapKit of the process. initialize may be called any number of times; getInstance also
 * works before it, because the stand-in needs no key and loads no native code.
 */
package com.yandex.mapkit;

import android.content.Context;

public class MapKitFactory {

    private static MapKit instance;

    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new MapKit();
    }

    public static synchronized MapKit getInstance() {
        if (instance == null) instance = new MapKit();
        return instance;
    }
}
