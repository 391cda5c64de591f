/*
 * Shows a weather web page in a WebView, keeping a loading view up until the first page finishes.
 * onCreate loads the page at once with the last saved "longitude,latitude" text, then asks for a
 * single location fix. A fix that differs from the saved text is stored through CacheUtils and
 * reloads the page. The listener field is shared with onDestroy, which cancels a pending fix.
 * Leaving with back takes two presses within two seconds.
 */
package com.dalsanex.weather;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class WeatherActivity extends Activity {

    private View _loadingView;
    private WebView _weatherView;
    private long _lastBackKeyDown = 0;
    /**
     * Longitude then latitude joined by a comma, for example "116.4,39.9"; null until a fix has
     * been saved.
     */
    private String _lastLocation = null;
    private LocationListener _locationListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weather);

        // Read before showWeather so the first load already carries the saved location instead of
        // waiting for a fix.
        _lastLocation = CacheUtils.getString(this, "LastLocation");

        _loadingView = findViewById(R.id.loading);

        _weatherView = findViewById(R.id.weather);
        WebSettings settings = _weatherView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        _weatherView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after every finished load, including reloads after a fix; setting the
                // same visibility again changes nothing.
                _loadingView.setVisibility(View.GONE);
                _weatherView.setVisibility(View.VISIBLE);
            }
        });

        showWeather();

        updateLocation();
    }

    @Override
    protected void onDestroy() {
        // A fix that has not come yet is no longer wanted; the listener would keep this view alive.
        if (null != _locationListener) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(_locationListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long now = System.currentTimeMillis();
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Example: a press at 10000 ms shows the toast and is stored. A press at 11500 gives a
            // gap of 1500, not over 2000, so it falls through and the default handling closes the
            // activity. A press at 13000 would show the toast again.
            if (2000 < now - _lastBackKeyDown) {
                _lastBackKeyDown = now;
                Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show();
                return true;
            }
        } else {
            // Any other key breaks the sequence, so the next back press shows the toast again.
            _lastBackKeyDown = 0;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateLocation() {
        try {
            // Stops only when both are denied, so either fine or coarse permission is enough; none
            // is requested here.
            if (
                    PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                            PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                return;
            }
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (null == manager) {
                return;
            }
            Criteria criteria = new Criteria();
            criteria.setPowerRequirement(Criteria.NO_REQUIREMENT);
            // Passing true limits the choice to enabled providers, so null comes back when
            // location is switched off.
            String provider = manager.getBestProvider(criteria, true);
            if (null == provider) {
                return;
            }
            _locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Exact string comparison, so even a tiny change in coordinates counts as a
                    // new location and triggers a reload.
                    String location_text = location.getLongitude() + "," + location.getLatitude();
                    if (TextUtils.equals(location_text, _lastLocation)) {
                        return;
                    }
                    _lastLocation = location_text;
                    CacheUtils.putString(WeatherActivity.this, "LastLocation", _lastLocation);
                    showWeather();
                }
            };
            // A null Looper delivers the single callback on the calling thread's looper, which
            // here is the main thread.
            manager.requestSingleUpdate(provider, _locationListener, null);
        } catch (Throwable e) {
            // Any failure, a SecurityException included, is only printed, and the page stays as
            // first loaded.
            e.printStackTrace();
        }
    }

    private void showWeather() {
        // Null and empty both load the page without a location parameter.
        if (TextUtils.isEmpty(_lastLocation)) {
            _weatherView.loadUrl("https://weather.example/h5?version=" + BuildConfig.VERSION_NAME);
        } else {
            _weatherView.loadUrl("https://weather.example/h5?version=" + BuildConfig.VERSION_NAME + "&location=" + _lastLocation);
        }
    }
}
