/*
 * Checks that values written through CacheUtils read back unchanged and that keys never written
 * read as null, false or 0. Each test gets a fresh Robolectric application, so keys stored by one
 * test are not visible in the other.
 */
package com.dalsanex.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {
    /**
     * The Robolectric application context serves as the Context for every CacheUtils call.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storesAndReadsBack() {
        CacheUtils.putString(context, "s", "116.4,39.9");
        CacheUtils.putBoolean(context, "b", true);
        CacheUtils.putInt(context, "i", 7);
        assertEquals("116.4,39.9", CacheUtils.getString(context, "s"));
        assertTrue(CacheUtils.getBoolean(context, "b"));
        assertEquals(7, CacheUtils.getInt(context, "i"));
    }

    @Test
    public void absentKeysReadNullFalseZero() {
        // This only passes because nothing written in storesAndReadsBack carries over into this
        // test.
        assertNull(CacheUtils.getString(context, "s"));
        assertFalse(CacheUtils.getBoolean(context, "b"));
        assertEquals(0, CacheUtils.getInt(context, "i"));
    }
}
