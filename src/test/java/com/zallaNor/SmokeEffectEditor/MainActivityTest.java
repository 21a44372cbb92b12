/*
 * Robolectric tests for the launcher: on setup MainActivity starts a GET_CONTENT request for
 * images, and the Uri of a picked photo is forwarded to EditorActivity as its data. NATIVE
 * graphics mode makes Bitmap encoding and decoding real, so the test writes a 60x40 PNG to a
 * temporary file and checks that the editor's main ImageView shows a drawable 60 pixels wide. A
 * cancelled pick must start nothing.
 */
package com.zallaNor.SmokeEffectEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start: the launcher asks for a photo and opens the editor showing the one picked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * TemporaryFolder deletes the photo file after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickedPhotoOpensTheEditorShowingIt() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The launcher is expected to ask for an image as soon as setup finishes.
        Intent request = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());

        File photo = folder.newFile("photo.png");
        // The 60 px width is the value checked on the editor's drawable; the red fill only gives
        // the PNG content.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(photo);
        // The pick is fed back on the same request intent, with the file Uri as the result's data.
        shadowOf(launcher).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));

        Intent editorIntent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editorIntent.getComponent().getClassName());
        assertEquals(uri, editorIntent.getData());

        // Built from the forwarded intent, the editor reads the same file Uri.
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, editorIntent).setup().get();
        Drawable shown = ((ImageView) editor.findViewById(R.id.Image_main)).getDrawable();
        assertNotNull(shown);
        // 60 matches the width of the PNG written above.
        assertEquals(60, shown.getIntrinsicWidth());
    }

    @Test
    public void cancelledPickStartsNothing() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent request = shadowOf(launcher).getNextStartedActivity();
        // RESULT_CANCELED with null data must not start the editor or anything else.
        shadowOf(launcher).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
