/*
 * Robolectric tests for saving the edited photo and for sharing it from SharePics, with NATIVE
 * graphics mode for real PNG encoding and decoding. photo() serves a 160x120 blue PNG at a content
 * Uri on the application's resolver. editor() opens EditorActivity on that Uri, gives it window
 * focus, idles the looper, then registers a Saved stream at the media Uri the first insert
 * receives, so whatever the editor writes can be decoded afterwards. assertSaved checks the
 * MediaStore insert values, the PNG's size and that its stream was closed, the custom toast, and
 * that SharePics starts on the inserted Uri. Saving is tested with the write permission granted up
 * front and with it granted only after the request.
 */
package com.zallaNor.SmokeEffectEditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Saving the edited photo through MediaStore, and sharing it from SharePics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * The application whose resolver serves the test photo and whose permissions each test grants
     * or denies.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The save output, which records whether the editor closed it. */
    private static class Saved extends ByteArrayOutputStream {
        /**
         * Set by close so assertSaved can tell the editor closed the stream; the bytes stay
         * readable afterwards since they are held in memory.
         */
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    /** A 160x120 PNG served at a content Uri. */
    private Uri photo() {
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Only the supplier registered below makes this Uri readable through the resolver.
        Uri uri = Uri.parse("content://com.zallaNor.SmokeEffectEditor.test/photo.png");
        shadowOf(app.getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** The editor on the photo, laid out and focused, with its save output captured. */
    private EditorActivity editor(Saved saved) {
        // The photo Uri goes in the intent data, the same place MainActivity puts the picked
        // photo.
        Intent intent = new Intent(app, EditorActivity.class).setData(photo());
        // The window gets focus and the main looper is idled so posted work runs before any tap.
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent)
                .setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idle();
        // the first insert through this resolver gets .../media/1
        shadowOf(editor.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        return editor;
    }

    /** Checks the saved and closed PNG, the toast and the started SharePics. */
    private static void assertSaved(EditorActivity editor, Saved saved) {
        ShadowContentResolver resolver = shadowOf(editor.getContentResolver());
        // Exactly one insert is allowed, so a save that inserted twice fails here.
        assertEquals(1, resolver.getInsertStatements().size());
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        ContentValues values = insert.getContentValues();
        // The image goes under Pictures/Magic Light Effect as a PNG.
        assertEquals("Pictures/Magic Light Effect", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));

        // decodeByteArray returns null when the bytes are not a valid image.
        Bitmap png = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        assertNotNull("no PNG written", png);
        assertTrue("output stream left open", saved.closed);
        View photoArea = editor.findViewById(R.id.linImage_Id);
        View photo = editor.findViewById(R.id.Image_main);
        // Example: a photo view laid out at W x H forces the photo area and the saved PNG to be W
        // x H as well.
        assertTrue(photo.getWidth() > 0 && photo.getHeight() > 0);
        assertEquals(photo.getWidth(), photoArea.getWidth());
        assertEquals(photo.getHeight(), photoArea.getHeight());
        assertEquals(photoArea.getWidth(), png.getWidth());
        assertEquals(photoArea.getHeight(), png.getHeight());

        // The toast uses a custom view, so its text is read from toastId rather than through
        // getTextOfLatestToast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastId);
        assertEquals(editor.getString(R.string.SavedImage), toast.getText().toString());

        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(SharePics.class.getName(), share.getComponent().getClassName());
        // SharePics must get the inserted Uri, ending in /1 as registered in editor().
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), share.getData());
    }

    @Test
    public void saveWithPermissionWritesThePhotoAreaAndOpensSharePics() {
        // Granted before the editor is built, so the save tap writes at once.
        shadowOf(app).grantPermissions(WRITE);
        Saved saved = new Saved();
        EditorActivity editor = editor(saved);

        editor.findViewById(R.id.butSaveId).performClick();
        assertSaved(editor, saved);
    }

    @Test
    public void saveWithoutPermissionAsksAndSavesOnceGranted() {
        // Denied up front, so the save tap has to ask first.
        shadowOf(app).denyPermissions(WRITE);
        Saved saved = new Saved();
        EditorActivity editor = editor(saved);

        editor.findViewById(R.id.butSaveId).performClick();
        // The tap must request only WRITE_EXTERNAL_STORAGE and insert nothing yet.
        ShadowActivity.PermissionsRequest asked = shadowOf(editor).getLastRequestedPermission();
        assertArrayEquals(new String[] {WRITE}, asked.requestedPermissions);
        assertTrue(shadowOf(editor.getContentResolver()).getInsertStatements().isEmpty());

        shadowOf(app).grantPermissions(WRITE);
        // The grant is set in the shadow before the result handler runs, and the handler must then
        // carry out the same save.
        editor.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertSaved(editor, saved);
    }

    @Test
    public void sharePicsShowsTheImageAndSharesIt() {
        // SharePics is opened directly on the test photo, without a save before it.
        Uri uri = photo();
        SharePics share = Robolectric.buildActivity(SharePics.class,
                new Intent(app, SharePics.class).setData(uri)).setup().get();
        ImageView image = share.findViewById(R.id.sharedImageId);
        // 160x120 matches the PNG, showing the image was loaded from the Uri.
        assertEquals(160, image.getDrawable().getIntrinsicWidth());
        assertEquals(120, image.getDrawable().getIntrinsicHeight());

        share.findViewById(R.id.shareButId).performClick();
        // Sharing goes through a chooser wrapping an ACTION_SEND of a PNG stream.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant lets the receiving app open the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
