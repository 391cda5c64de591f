/*
 * Drives WeatherActivity under Robolectric to check its placeholder, its first page load and its
 * location handling. It also checks the double-press back exit. Location fixes are injected
 * through the shadow LocationManager and delivered by idling the main looper. The tests expect the
 * cache key "LastLocation" to hold "lon,lat" and to be appended to PAGE as "&location=lon,lat".
 */
package com.dalsanex.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {
    /**
     * The URL the activity is expected to load when it has no location to add.
     */
    private static final String PAGE = "https://weather.example/h5?version=1.0.0";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Lets tests push location fixes and inspect which update listeners the activity has
     * registered.
     */
    private final ShadowLocationManager locations =
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

    private WeatherActivity start() {
        // setup() runs the lifecycle through create, start and resume, so the activity has loaded
        // its first URL when this returns.
        return Robolectric.buildActivity(WeatherActivity.class).setup().get();
    }

    private static String loaded(WeatherActivity activity) {
        // Returns the URL last passed to loadUrl on the activity's WebView, or null if nothing was
        // loaded.
        return shadowOf((WebView) activity.findViewById(R.id.weather)).getLastLoadedUrl();
    }

    private void fix(double longitude, double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        // simulateLocation hands the fix to the registered listeners; idling the main looper then
        // runs any work they posted before the test asserts.
        locations.simulateLocation(location);
        shadowOf(app.getMainLooper()).idle();
    }

    private static void press(WeatherActivity activity, int keyCode) {
        // A down event followed by an up event, as a real key press produces.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void startShowsPlaceholderAndLoadsPageWithoutLocation() {
        WeatherActivity activity = start();
        WebView weather = activity.findViewById(R.id.weather);
        assertTrue(activity.getApplication() instanceof SWApplication);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        assertTrue(weather.getSettings().getJavaScriptEnabled());
        assertFalse(weather.getSettings().supportZoom());
        assertEquals(PAGE, loaded(activity));
    }

    @Test
    public void cachedLocationGoesIntoFirstLoad() {
        CacheUtils.putString(app, "LastLocation", "116.4,39.9");
        assertEquals(PAGE + "&location=116.4,39.9", loaded(start()));
    }

    @Test
    public void finishedPageReplacesPlaceholder() {
        WeatherActivity activity = start();
        WebView weather = activity.findViewById(R.id.weather);
        // Calls the WebView client's page-finished callback directly, since Robolectric does not
        // load real pages.
        shadowOf(weather).getWebViewClient().onPageFinished(weather, loaded(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, weather.getVisibility());
    }

    @Test
    public void newFixIsCachedAndReloadsSameFixDoesNot() {
        // Without a granted permission the activity registers no listener, as the test further
        // down shows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        WeatherActivity activity = start();
        // Fix 116.4, 39.9 should be cached as "116.4,39.9" and reloaded as PAGE +
        // "&location=116.4,39.9".
        fix(116.4, 39.9);
        assertEquals("116.4,39.9", CacheUtils.getString(app, "LastLocation"));
        assertEquals(PAGE + "&location=116.4,39.9", loaded(activity));

        // Here the cache already holds 116.4,39.9 from the fix above. Loading about:blank marks
        // the view, so any reload would replace it. Seeing about:blank afterwards shows that a
        // repeated fix causes no reload.
        activity = start();
        WebView weather = activity.findViewById(R.id.weather);
        weather.loadUrl("about:blank");
        fix(116.4, 39.9);
        assertEquals("about:blank", loaded(activity));
    }

    @Test
    public void fixAfterLeavingIsNotDelivered() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // destroy() after setup() should unregister the listener, so the fix that follows reaches
        // no one and nothing is cached.
        Robolectric.buildActivity(WeatherActivity.class).setup().destroy();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        fix(116.4, 39.9);
        assertNull(CacheUtils.getString(app, "LastLocation"));
    }

    @Test
    public void withoutPermissionNothingIsRequestedAndCacheStays() {
        // No permission is granted here, so the seeded "1.0,2.0" must survive the fix and end up
        // in the first load.
        CacheUtils.putString(app, "LastLocation", "1.0,2.0");
        WeatherActivity activity = start();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        fix(116.4, 39.9);
        assertEquals("1.0,2.0", CacheUtils.getString(app, "LastLocation"));
        assertEquals(PAGE + "&location=1.0,2.0", loaded(activity));
    }

    @Test
    public void backClosesOnlyOnSecondPressWithNoOtherKeyBetween() {
        WeatherActivity activity = start();
        // First back shows the exit hint without finishing. The A press between the two backs
        // resets that state, so the next back only warns again. Only the back pressed right after
        // it closes the activity.
        press(activity, KeyEvent.KEYCODE_BACK);
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        press(activity, KeyEvent.KEYCODE_A);
        press(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(activity.isFinishing());
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }
}
