/*
 * Robolectric checks for the Feather, GradientSmoke, Smil and Symbol pickers, each started on its
 * own without the editor. assertPicks taps one item and expects RESULT_OK with that item's
 * drawable id in the "image" extra, followed by finish. assertCancels taps cancelAllPackege and
 * expects RESULT_CANCELED with no such extra, also followed by finish.
 */
package com.zallaNor.SmokeEffectEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The four given pickers: an item tap returns its own drawable, the close icon cancels. */
@RunWith(RobolectricTestRunner.class)
public class GivenPickersTest {

    private static void assertPicks(Class<? extends Activity> picker, int itemId, int drawable) {
        Activity activity = Robolectric.buildActivity(picker).setup().get();
        activity.findViewById(itemId).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Resource ids are never 0, so a missing extra falls back to 0 and fails the comparison.
        assertEquals(drawable, shadow.getResultIntent().getIntExtra("image", 0));
        assertTrue(activity.isFinishing());
    }

    private static void assertCancels(Class<? extends Activity> picker) {
        Activity activity = Robolectric.buildActivity(picker).setup().get();
        activity.findViewById(R.id.cancelAllPackege).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The picker must set a result intent even when cancelling, since hasExtra is called on it
        // directly.
        assertFalse(shadowOf(activity).getResultIntent().hasExtra("image"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void featherReturnsItsItemsFromBothRangesAndCancels() {
        // na_fe7 and na_fe40 sample the two ranges of Feather's items.
        assertPicks(Feather.class, R.id.na_fe7, R.drawable.na_fe7);
        assertPicks(Feather.class, R.id.na_fe40, R.drawable.na_fe40);
        assertCancels(Feather.class);
    }

    @Test
    public void gradientSmokeReturnsTheOverDrawableOfTheTappedItem() {
        // GradientSmoke maps item na_fe12 to the drawable over12, not to a same-named drawable.
        assertPicks(GradientSmoke.class, R.id.na_fe12, R.drawable.over12);
        assertCancels(GradientSmoke.class);
    }

    @Test
    public void smilReturnsItsItemAndCancels() {
        assertPicks(Smil.class, R.id.a29, R.drawable.a29);
        assertCancels(Smil.class);
    }

    @Test
    public void symbolReturnsItsItemAndCancels() {
        assertPicks(Symbol.class, R.id.na_cl3, R.drawable.na_cl3);
        assertCancels(Symbol.class);
    }
}
