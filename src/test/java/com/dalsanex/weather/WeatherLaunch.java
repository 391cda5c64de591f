/*
 * Launches the app the way a launcher would, by resolving the package's launch intent and building
 * whichever activity it names. It then prints the placeholder text, the visibility of both views
 * before and after a simulated page finish, and the loaded URL. With -Dlocation=LON,LAT it also
 * grants location permission before launch, injects that fix and prints the URL loaded afterwards.
 */
package com.dalsanex.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start: Robolectric hosts the app as the launcher would and prints what the screen holds.
 * {@code mvn -q test -Dtest=WeatherLaunch [-Dlocation=LON,LAT]}
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherLaunch {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when no -Dlocation is passed, in which case no permission is granted and no fix is
        // injected.
        String fix = System.getProperty("location");
        if (fix != null) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Resolving the activity from the launch intent means the launch follows whatever the
        // manifest marks as the entry point, not a hard-coded class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Passing the intent to buildActivity lets the activity see the same intent a launcher
        // would give it.
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();

        WebView weather = activity.findViewById(R.id.weather);
        TextView loading = activity.findViewById(R.id.loading);
        ShadowWebView web = shadowOf(weather);
        System.out.println("placeholder: \"" + loading.getText() + "\" visible=" + (loading.getVisibility() == View.VISIBLE));
        // Fires page-finished by hand because no real page loads; the next line shows the
        // placeholder hidden and the WebView shown.
        web.getWebViewClient().onPageFinished(weather, web.getLastLoadedUrl());
        System.out.println("page finished: placeholder visible=" + (loading.getVisibility() == View.VISIBLE)
                + ", WebView visible=" + (weather.getVisibility() == View.VISIBLE));
        System.out.println("loaded: " + web.getLastLoadedUrl());
        if (fix != null) {
            // Expects "LON,LAT", longitude first. A value without a comma or with non-numeric
            // parts throws and fails the run.
            String[] lonLat = fix.split(",");
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLongitude(Double.parseDouble(lonLat[0]));
            location.setLatitude(Double.parseDouble(lonLat[1]));
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
            // Runs the listener work posted to the main looper, so the printed URL reflects the
            // fix.
            shadowOf(activity.getMainLooper()).idle();
            System.out.println("after the fix " + fix + ": " + web.getLastLoadedUrl());
        }
    }
}
