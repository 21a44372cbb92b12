/*
 * Robolectric tests for how EditorActivity handles its ads: the banner placed in its container,
 * the interstitial shown by the showAds button and then replaced, and the rewarded ad offered from
 * the watermark. Each test builds a fresh activity. Ad loads are posted to the main looper, so
 * whether the looper is idled before a tap decides whether an ad is already loaded. The activity's
 * interstitialAd field and the dialog's button message are read through reflection.
 */
package com.zallaNor.SmokeEffectEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


/** The ad jobs of EditorActivity, run against the ad service stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Returns an unstarted controller so each test picks how far to drive the lifecycle: setup()
     * runs through to visible, while the error-toast test stops at resume.
     */
    private static ActivityController<EditorActivity> editor() {
        return Robolectric.buildActivity(EditorActivity.class);
    }

    /** Taps the watermark and then "watch" in the reward dialog; returns the watermark. */
    private static View tapWatermarkAndWatch(EditorActivity activity) {
        View waterMark = activity.findViewById(R.id.waterMarkId);
        waterMark.performClick();
        // The watermark tap is expected to open an AlertDialog, and the latest one shown is taken
        // as the reward offer.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.watch),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The button's message is handled right away, without running the looper's earlier
        // tasks (the pending ad loads).
        Message watch = ReflectionHelpers.getField(
                ReflectionHelpers.getField(dialog, "mAlert"), "mButtonPositiveMessage");
        // Message.obtain copies the stored message, so dispatching the copy runs the
        // positive-button click without consuming the dialog's own message.
        watch.getTarget().dispatchMessage(Message.obtain(watch));
        return waterMark;
    }

    @Test
    public void bannerSitsInItsContainer() {
        // setup() takes the activity through to visible, so layout has run and the banner should
        // have a non-zero measured size.
        EditorActivity activity = editor().setup().get();
        FrameLayout container = activity.findViewById(R.id.endLayout1Id);
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertTrue(banner.getMeasuredWidth() > 0 && banner.getMeasuredHeight() > 0);
    }

    @Test
    public void showAdsShowsTheLoadedInterstitialAndLoadsANewOne() {
        EditorActivity activity = editor().setup().get();
        // Idling runs the posted ad loads, so interstitialAd is filled before the button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Object loaded = ReflectionHelpers.getField(activity, "interstitialAd");
        assertNotNull(loaded);

        // The tap is expected to show and dismiss the ad synchronously, which leaves the field
        // null straight away.
        activity.findViewById(R.id.showAdsId).performClick();
        // shown and dismissed: the used ad is dropped
        assertNull(ReflectionHelpers.getField(activity, "interstitialAd"));

        // A second idle runs the reload, and it must produce a different ad object from the one
        // just used.
        shadowOf(Looper.getMainLooper()).idle();
        Object next = ReflectionHelpers.getField(activity, "interstitialAd");
        assertNotNull(next);
        assertNotSame(loaded, next);
    }

    @Test
    public void watchingALoadedRewardedAdHidesTheWatermark() {
        EditorActivity activity = editor().setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View waterMark = activity.findViewById(R.id.waterMarkId);
        // The watermark starts visible, and only a completed reward is expected to hide it.
        assertEquals(View.VISIBLE, waterMark.getVisibility());

        tapWatermarkAndWatch(activity);
        assertEquals(View.GONE, waterMark.getVisibility());
    }

    @Test
    public void watchingBeforeAnAdIsLoadedShowsTheErrorToast() {
        // Not made visible, so the main looper has not run the posted loads yet.
        EditorActivity activity = editor().create().start().postCreate(null).resume().get();

        // With no rewarded ad loaded, the watch button is expected to show the error string as a
        // toast and leave the watermark in place.
        View waterMark = tapWatermarkAndWatch(activity);
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, waterMark.getVisibility());
    }
}
