/*
 * Plays the Google Play services host of a map for the tests of the map screens: under Robolectric
 * SupportMapFragment.getMapAsync never answers, so a test builds a GoogleMap here (on a Proxy of
 * IGoogleMapDelegate, GoogleMap's only constructor) and hands it to the screen's own onMapReady.
 * The map keeps its camera, moved by the CameraUpdateFactory updates that this host also serves,
 * with a flat projection (256 px for 360 degrees at zoom 0, the camera target at pixel 0,0); after
 * each camera change it calls the screen's camera move and idle listeners on the main looper, as
 * the real map does. It keeps the markers added and not removed, and the listeners set on it.
 */
package org.ta.easy.instances.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class GoogleMapHost {

    private interface Handles {
        Object handle(Method method, Object[] args) throws Exception;
    }

    public final GoogleMap map;
    private CameraPosition camera;
    private final Map<String, Object[]> listeners = new HashMap<>();
    private final List<Marker> markers = new ArrayList<>();

    /** A map whose camera looks at the point at the zoom. */
    public GoogleMapHost(LatLng target, float zoom) {
        camera = CameraPosition.fromLatLngZoom(target, zoom);
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(update(m.getName(), a))));
        BitmapDescriptorFactory.zza(proxy(zzi.class, (m, a) -> ObjectWrapper.wrap(a.length > 0 ? a[0] : m.getName())));
        map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::map));
    }

    public CameraPosition camera() {
        return camera;
    }

    /** The markers on the map now, in the order they were added. */
    public List<Marker> markers() {
        return new ArrayList<>(markers);
    }

    /**
     * The map of a screen's map fragment is ready, as Play services makes it: the fragment's view
     * gets the Google logo (the view tagged "GoogleWatermark" that the screens move with their
     * panels; in a plain frame, as UIUtil would otherwise re-set its margin on every layout pass
     * forever) and every callback that asked the fragment (getMapAsync) gets this map. Called
     * between the screen's create and start.
     */
    public void ready(SupportMapFragment fragment) throws ReflectiveOperationException {
        FrameLayout logo = new FrameLayout(fragment.requireContext());
        View mark = new View(fragment.requireContext());
        mark.setTag("GoogleWatermark");
        logo.addView(mark);
        ((ViewGroup) fragment.requireView()).addView(logo);
        Field helper = SupportMapFragment.class.getDeclaredField("zza");
        helper.setAccessible(true);
        Field waiting = helper.getType().getDeclaredField("zzd");
        waiting.setAccessible(true);
        List<?> callbacks = (List<?>) waiting.get(helper.get(fragment));
        for (Object callback : new ArrayList<>(callbacks)) ((OnMapReadyCallback) callback).onMapReady(map);
        callbacks.clear();
    }

    /** Calls the screen's camera-idle listener, as the map does when a gesture or animation ends. */
    public void idle() {
        call("setOnCameraIdleListener");
    }

    private UnaryOperator<CameraPosition> update(String name, Object[] a) {
        switch (name) {
            case "newCameraPosition":
                return c -> (CameraPosition) a[0];
            case "newLatLng":
                return c -> new CameraPosition((LatLng) a[0], c.zoom, c.tilt, c.bearing);
            case "newLatLngZoom":
                return c -> new CameraPosition((LatLng) a[0], (Float) a[1], c.tilt, c.bearing);
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                return c -> new CameraPosition(((LatLngBounds) a[0]).getCenter(), c.zoom, c.tilt, c.bearing);
            case "scrollBy":
                return c -> new CameraPosition(new LatLng(c.target.latitude - (Float) a[1] * degrees(c),
                        c.target.longitude + (Float) a[0] * degrees(c)), c.zoom, c.tilt, c.bearing);
            case "zoomBy":
            case "zoomByWithFocus":
                return c -> new CameraPosition(c.target, c.zoom + (Float) a[0], c.tilt, c.bearing);
            case "zoomIn":
                return c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing);
            case "zoomOut":
                return c -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing);
            default:
                return c -> new CameraPosition(c.target, (Float) a[0], c.tilt, c.bearing);
        }
    }

    /** Degrees of one pixel at the camera's zoom. */
    private static double degrees(CameraPosition c) {
        return 360 / (256 * Math.pow(2, c.zoom));
    }

    @SuppressWarnings("unchecked")
    private Object map(Method m, Object[] a) throws Exception {
        String name = m.getName();
        if (name.startsWith("setOn")) {
            listeners.put(name, new Object[]{a[0], m.getParameterTypes()[0]});
            return null;
        }
        switch (name) {
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                camera = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) a[0])).apply(camera);
                new Handler(Looper.getMainLooper()).post(() -> {
                    call("setOnCameraMoveListener");
                    idle();
                });
                // The animation's callback hears that it finished.
                if (a.length > 1 && a[a.length - 1] != null) m.getParameterTypes()[a.length - 1].getMethod("zzb").invoke(a[a.length - 1]);
                return null;
            case "addMarker":
                return marker((MarkerOptions) a[0]);
            case "getProjection":
                return proxy(IProjectionDelegate.class, this::projection);
            case "setMapStyle":
                return true;
            default:
                return fallback(m);
        }
    }

    private Object projection(Method m, Object[] a) {
        double degrees = degrees(camera);
        switch (m.getName()) {
            case "toScreenLocation":
            case "toScreenLocationWithAltitude":
                LatLng p = (LatLng) a[0];
                return ObjectWrapper.wrap(new Point((int) Math.round((p.longitude - camera.target.longitude) / degrees),
                        (int) Math.round((camera.target.latitude - p.latitude) / degrees)));
            case "fromScreenLocation":
                Point s = (Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                return new LatLng(camera.target.latitude - s.y * degrees, camera.target.longitude + s.x * degrees);
            default:
                return fallback(m);
        }
    }

    /** A marker from its options: position, rotation, visibility and tag, until it is removed. */
    private zzah marker(MarkerOptions options) {
        Object[] state = {options.getPosition(), options.getRotation(), options.isVisible(), null};
        zzah[] self = new zzah[1];
        self[0] = proxy(zzah.class, (m, a) -> {
            switch (m.getName()) {
                case "zzj": return state[0];
                case "zzw": state[0] = a[0]; return null;
                case "zze": return state[1];
                case "zzx": state[1] = a[0]; return null;
                case "zzI": return state[2];
                case "zzB": state[2] = a[0]; return null;
                case "zzi": return ObjectWrapper.wrap(state[3]);
                case "zzz": state[3] = ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null;
                case "zzE": return a[0] == self[0];
                case "zzg": return System.identityHashCode(self[0]);
                case "zzk": return "m" + System.identityHashCode(self[0]);
                case "zzo":
                    markers.removeIf(marker -> marker.equals(new Marker(self[0])));
                    return null;
                default: return fallback(m);
            }
        });
        markers.add(new Marker(self[0]));
        return self[0];
    }

    /** Calls the single method of the listener the screen set through the named setter. */
    private void call(String setter) {
        Object[] listener = listeners.get(setter);
        if (listener == null || listener[0] == null) return;
        try {
            ((Class<?>) listener[1]).getMethod("zzb").invoke(listener[0]);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object fallback(Method m) {
        Class<?> type = m.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type.isInterface() && type != IObjectWrapper.class) return proxy(type, (mm, a) -> fallback(mm));
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handles handles) {
        return (T) Proxy.newProxyInstance(GoogleMapHost.class.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> {
                    if (m.getDeclaringClass() == Object.class) {
                        return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(p) : type.getSimpleName();
                    }
                    return handles.handle(m, a == null ? new Object[0] : a);
                });
    }
}
