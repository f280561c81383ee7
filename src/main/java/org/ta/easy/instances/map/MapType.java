/*
 * The map the service uses. The settings give it as a number, the position in this list (0 OSM,
 * 1 GOOGLE, 2 YANDEX); any other number gives GOOGLE, the default of TaxiServiceSettings.
 */
package org.ta.easy.instances.map;

public enum MapType {
    OSM, GOOGLE, YANDEX;

    public static MapType getNewMapType(int type) {
        for (MapType mapType : values()) {
            if (mapType.ordinal() == type) {
                return mapType;
            }
        }
        return GOOGLE;
    }
}
