/*
 * Tests the image editor opened from a text-to-image result. openFromResult builds
 * GeneratedImageActivity against ImageApiServer, waits for its image and taps the edit button. It
 * then builds the editor from the intent that was started, optionally deleting the image file
 * first. The result screen's controller is kept in result so the save test can resume it and watch
 * it adopt the edited file through AppSettings.pendingImagePath. The tests cover the four tool
 * tabs, cropping, adding coloured text, saving and the load error. NATIVE graphics mode gives
 * bitmaps real pixels, which the crop size and pixel checks depend on.
 */
package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ColorPickerDialog;

import com.ai.dalleai.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.ImageApiServer;
import tools.AppSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorActivityTest {
    ImageApiServer server;
    /**
     * This holds the result screen's controller from the last openFromResult, so the save test can
     * pause and resume that screen.
     */
    ActivityController<GeneratedImageActivity> result;

    @After
    public void stop() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A text-to-image result, then its edit button, as the app opens the editor; dropImage loses the file first. */
    private ImageEditorActivity openFromResult(boolean dropImage) throws Exception {
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 20);
        AppSettings.baseUrl = server.baseUrl();
        AppSettings.prompt = "a lighthouse at dusk";
        AppSettings.pendingImagePath = null;
        result = Robolectric.buildActivity(GeneratedImageActivity.class).setup();
        GeneratedImageActivity screen = result.get();
        waitFor(() -> screen.placeholderDrawable != null);
        screen.binding.footerIcon.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageEditorActivity.class.getName(), intent.getComponent().getClassName());
        if (dropImage) {
            // The assertion also proves the file existed before it was deleted.
            assertTrue(new File(intent.getStringExtra("imagePath")).delete());
        }
        ImageEditorActivity editor = Robolectric.buildActivity(ImageEditorActivity.class, intent).setup().get();
        // Either condition ends the wait: a loaded image hides the toolbar, and a failed load
        // keeps the toolbar but hides the spinner.
        waitFor(() -> editor.binding.toolbarLayout.getVisibility() == View.GONE
                || editor.binding.loadingBar.getVisibility() == View.GONE);
        return editor;
    }

    /**
     * A depth-first search that returns the first TextView whose text equals text, or null when
     * none matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theImageLoadsAndEachTabShowsItsPanel() throws Exception {
        ImageEditorActivity editor = openFromResult(false);
        assertEquals(View.GONE, editor.binding.bottomBar.getVisibility());
        assertFalse(editor.binding.loadingBar.isShown());
        assertNotNull(editor.binding.photoEditorView.getSource().getDrawable());
        // Tool 0 shows the crop view and hides the photo editor view.
        assertEquals(0, editor.selectedTool);
        assertEquals(View.VISIBLE, editor.binding.cropView.getVisibility());
        assertEquals(View.GONE, editor.binding.photoEditorView.getVisibility());

        editor.binding.tabLayout.getTabAt(1).select();
        assertEquals(1, editor.selectedTool);
        assertEquals(View.VISIBLE, editor.binding.colorLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.cropView.getVisibility());
        // One tap on each of the three controls leaves the crop view rotated by 90 degrees and
        // flipped both ways.
        editor.binding.optionsLayout.performClick();
        editor.binding.shapeLayout.performClick();
        editor.binding.textLayout.performClick();
        assertEquals(90, editor.binding.cropView.getRotatedDegrees());
        assertTrue(editor.binding.cropView.isFlippedHorizontally());
        assertTrue(editor.binding.cropView.isFlippedVertically());

        editor.binding.tabLayout.getTabAt(2).select();
        assertEquals(2, editor.selectedTool);
        assertEquals(View.GONE, editor.binding.cropView.getVisibility());
        assertEquals(View.GONE, editor.binding.colorLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.photoEditorView.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.fontLayout.getVisibility());

        editor.binding.tabLayout.getTabAt(3).select();
        assertEquals(3, editor.selectedTool);
        assertEquals(View.GONE, editor.binding.fontLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.headerLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.photoEditorView.getVisibility());

        editor.binding.tabLayout.getTabAt(0).select();
        assertEquals(0, editor.selectedTool);
        assertEquals(View.GONE, editor.binding.headerLayout.getVisibility());
        assertEquals(View.GONE, editor.binding.photoEditorView.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.cropView.getVisibility());
    }

    @Test
    public void theCropWindowCutsTheImage() throws Exception {
        ImageEditorActivity editor = openFromResult(false);
        // The rect spans 20..220 by 30..130, so the crop is 200x100.
        editor.binding.cropView.setCropRect(new Rect(20, 30, 220, 130));
        Bitmap cropped = editor.binding.cropView.getCroppedImage();
        assertEquals(200, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
    }

    /** The editing frame's stroke colour, #969696. */
    private static boolean isFrameGrey(int pixel) {
        // 0x96 is 150, so each channel must fall within 139..161.
        return Math.abs(Color.red(pixel) - 0x96) < 12 && Math.abs(Color.green(pixel) - 0x96) < 12 && Math.abs(Color.blue(pixel) - 0x96) < 12;
    }

    @Test
    public void doneAddsTheTextInThePickedColourSavedOnThePhotoAndEmptyTextAddsNothing() throws Exception {
        ImageEditorActivity editor = openFromResult(false);
        editor.binding.tabLayout.getTabAt(3).select();
        // The child count before adding text is recorded so the new text layer can be detected.
        int layers = editor.binding.photoEditorView.getChildCount();

        editor.binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerDialog empty = (ColorPickerDialog) editor.getSupportFragmentManager().findFragmentByTag("addText");
        // Confirming with empty input closes the dialog without adding a layer.
        empty.confirmView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("addText"));
        assertEquals(layers, editor.binding.photoEditorView.getChildCount());

        editor.binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerDialog dialog = (ColorPickerDialog) editor.getSupportFragmentManager().findFragmentByTag("addText");
        dialog.inputField.setText("Hello");
        RecyclerView colors = dialog.requireView().findViewById(0x7f09005f);
        // Measure and layout are forced so the list creates its item views; without them
        // getChildAt(1) would have nothing to return.
        colors.measure(0, 0);
        colors.layout(0, 0, 2000, 200);
        // The second colour in the list is brown_color_picker, and it is applied to the input text
        // right away.
        colors.getChildAt(1).performClick();
        int brown = ContextCompat.getColor(editor, R.color.brown_color_picker);
        assertEquals(brown, dialog.inputField.getCurrentTextColor());
        dialog.confirmView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(layers + 1, editor.binding.photoEditorView.getChildCount());
        TextView text = findText(editor.binding.photoEditorView, "Hello");
        assertEquals(brown, text.getCurrentTextColor());

        // saved: the photo at its own size, the text in its colour, and none of the frame's grey
        Bitmap photo = ((BitmapDrawable) editor.binding.photoEditorView.getSource().getDrawable()).getBitmap();
        // statusText saves the edit, and the saved file's path is left in
        // AppSettings.pendingImagePath.
        editor.binding.statusText.performClick();
        Bitmap saved = BitmapFactory.decodeFile(AppSettings.pendingImagePath);
        // Matching sizes also let the loop below index photo and saved with the same coordinates.
        assertEquals(photo.getWidth(), saved.getWidth());
        assertEquals(photo.getHeight(), saved.getHeight());
        int brownPixels = 0;
        int framePixels = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                brownPixels += saved.getPixel(x, y) == brown ? 1 : 0;
                // Grey counts as frame only where the photo itself was not grey at that pixel, so
                // grey areas of the photo are not mistaken for the frame.
                framePixels += isFrameGrey(saved.getPixel(x, y)) && !isFrameGrey(photo.getPixel(x, y)) ? 1 : 0;
            }
        }
        assertTrue(brownPixels > 0);
        assertEquals(0, framePixels);
    }

    @Test
    public void saveHandsTheEditedImageBackToTheResultScreen() throws Exception {
        ImageEditorActivity editor = openFromResult(false);
        // A 120x80 crop must reach the saved file, whose decoded bounds give a width of 120.
        editor.binding.cropView.setCropRect(new Rect(0, 0, 120, 80));
        editor.binding.statusText.performClick();
        assertTrue(editor.isFinishing());
        String saved = AppSettings.pendingImagePath;
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size into the options, without decoding pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved, size);
        assertEquals(120, size.outWidth);

        // Resuming the result screen makes it adopt the pending path: it sets imagePath, marks
        // isLocalImage and clears pendingImagePath.
        GeneratedImageActivity screen = result.pause().resume().get();
        assertEquals(saved, screen.imagePath);
        assertTrue(screen.isLocalImage);
        assertNull(AppSettings.pendingImagePath);
        Drawable generated = screen.placeholderDrawable;
        // The old drawable is kept so the test can wait for the edited file to replace it, then
        // check its 120 px width.
        waitFor(() -> screen.placeholderDrawable != generated);
        assertEquals(120, screen.placeholderDrawable.getIntrinsicWidth());
    }

    @Test
    public void aLostImageShowsTheLoadErrorAndStopsTheSpinner() throws Exception {
        // With the image file deleted, the editor hides the spinner, keeps the toolbar, shows
        // image_load_failed and leaves the source empty.
        ImageEditorActivity editor = openFromResult(true);
        assertEquals(View.GONE, editor.binding.loadingBar.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.toolbarLayout.getVisibility());
        assertEquals(editor.getString(R.string.image_load_failed), editor.binding.labelText.getText().toString());
        assertNull(editor.binding.photoEditorView.getSource().getDrawable());
    }
}
