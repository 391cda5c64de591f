/*
 * Checks the generated ActivityWeatherBinding. Inflating without a parent yields a detached root,
 * and inflating with attach true places the root in the given parent. Both fields point at the
 * views found by id. bind fails with a NullPointerException naming the resource of the first
 * missing view.
 */
package com.dalsanex.weather.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalsanex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityWeatherBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatesDetachedOrIntoParent() {
        // With no parent the root is not attached, and both fields must be the very views found
        // under it.
        ActivityWeatherBinding binding = ActivityWeatherBinding.inflate(LayoutInflater.from(context));
        assertNull(binding.getRoot().getParent());
        assertSame(binding.loading, binding.getRoot().findViewById(R.id.loading));
        assertSame(binding.weather, binding.getRoot().findViewById(R.id.weather));

        FrameLayout parent = new FrameLayout(context);
        // With attach set to true the inflated root is added to the parent.
        binding = ActivityWeatherBinding.inflate(LayoutInflater.from(context), parent, true);
        assertSame(parent, binding.getRoot().getParent());
    }

    @Test
    public void bindNamesTheMissingView() {
        // The root holds only the loading view, so bind should find loading and then fail on
        // weather.
        ConstraintLayout root = new ConstraintLayout(context);
        TextView loading = new TextView(context);
        loading.setId(R.id.loading);
        root.addView(loading);
        NullPointerException e = assertThrows(NullPointerException.class, () -> ActivityWeatherBinding.bind(root));
        // The message carries the full resource name from getResourceEntryName-style lookup,
        // package:id/name, not the numeric id.
        assertEquals("Missing required view with ID: com.dalsanex.weather:id/weather", e.getMessage());
    }
}
