package org.ta.easy.instances.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;

import org.ta.easy.instances.TaxiService;

/**
 * Applies the service's map type to a GoogleMap: for OSM the Google base map is switched off and
 * the service's tile server (its URL template with {x}, {y} and {z}) is drawn instead; the other
 * types keep the normal Google map. The two-argument form applies it at once.
 */
public class ChooserMap {

    private static final int TILE_SIZE = 256;

    private final GoogleMap mGoogleMap;
    private final MapType mMapType;

    /**
     * Uses the map type of the current service's settings; chooserMap applies it.
     */
    public ChooserMap(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mMapType = TaxiService.getInstance().getSettings().getMapType();
    }

    public ChooserMap(GoogleMap googleMap, MapType mapType) {
        mGoogleMap = googleMap;
        mMapType = mapType;
        chooserMap();
    }

    public void chooserMap() {
        if (mMapType == MapType.OSM) {
            final String tiles = TaxiService.getInstance().getSettings().getMapTilesUrl();
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
            mGoogleMap.addTileOverlay(new TileOverlayOptions().tileProvider(new UrlTileProvider(TILE_SIZE, TILE_SIZE) {
                @Override
                public URL getTileUrl(int x, int y, int zoom) {
                    try {
                        return new URL(tiles.replace("{x}", String.valueOf(x))
                                .replace("{y}", String.valueOf(y))
                                .replace("{z}", String.valueOf(zoom)));
                    } catch (MalformedURLException e) {
                        // No tile: the provider draws nothing for this square.
                        return null;
                    }
                }
            }));
        } else {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }
}
