/*
 * Robolectric tests drive the image-to-image page of the main screen through its view binding. The
 * open helper builds MainActivity, clicks the image tab, and takes the fragment at index 1 from
 * the pager adapter; both tests start from it. One test walks the whole path: permission request,
 * gallery pick, generate, then clearing the pick. The other checks which warning each missing
 * input raises and that the highlighted background is restored after a delay.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import adapters.ImagePagerAdapter;

import com.ai.dalleai.Activity.GeneratedImageToImageActivity;
import com.ai.dalleai.Activity.MainActivity;
import com.ai.dalleai.Activity.GeneratedImageToImageActivityTest;
import com.ai.dalleai.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tools.AppSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToImageFragmentTest {

    /** The main screen's image tab turns its pager to the image-to-image page. */
    static ImageToImageFragment open() {
        // setup() takes the activity through to resumed, so its binding and pager exist before the
        // tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.imageTab.performClick();
        // The page change is posted, so the main looper must run before the current item is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        // The fragment comes from the adapter's own list, not the FragmentManager; index 1 is the
        // page asserted just above.
        return (ImageToImageFragment) ((ImagePagerAdapter) main.binding.viewPager.getAdapter()).fragments.get(1);
    }

    @Test
    public void pickAnImageAndGenerate() throws Exception {
        ImageToImageFragment fragment = open();
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
        // Without the media permission, the first click asks for it; Robolectric records that
        // request as a started activity with the REQUEST_PERMISSIONS action.
        fragment.binding.imagePickLayout.performClick();
        assertEquals("android.permission.READ_MEDIA_IMAGES", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Once the permission is granted, the second click skips the request and opens the picker.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        fragment.binding.imagePickLayout.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picked = GeneratedImageToImageActivityTest.png(new File(activity.getCacheDir(), "picked.png"), 8, 8);
        Uri uri = Uri.fromFile(picked);
        // -1 is Activity.RESULT_OK, so the fragment takes the returned URI as its selection.
        shadowOf(activity).receiveResult(pick, -1, new Intent().setData(uri));
        assertEquals(uri, fragment.selectedImage);
        assertTrue(fragment.binding.previewImage.isShown());
        assertTrue(fragment.binding.secondaryButton.isShown());
        assertFalse(fragment.binding.imagePickLayout.isShown());

        fragment.binding.promptInput.setText("as a watercolour");
        // With both an image and a prompt set, generating opens the result screen.
        fragment.binding.actionButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneratedImageToImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(picked.getPath(), started.getStringExtra("selectedImagePath"));
        // The prompt is stored in a static AppSettings field, which stays set for later tests in
        // the same process.
        assertEquals("as a watercolour", AppSettings.prompt);

        // The secondary button drops the selection and swaps the preview back for the pick area.
        fragment.binding.secondaryButton.performClick();
        assertNull(fragment.selectedImage);
        assertFalse(fragment.binding.previewImage.isShown());
        assertTrue(fragment.binding.imagePickLayout.isShown());
    }

    @Test
    public void generateWithoutImageOrPromptWarnsAndRestores() {
        ImageToImageFragment fragment = open();
        int red = ContextCompat.getColor(fragment.requireContext(), R.color.warning_red);
        // Neither an image nor a prompt is set, so the image check fires first and its toast wins.
        fragment.binding.actionButton.performClick();
        assertEquals(fragment.getString(R.string.select_image_first), ShadowToast.getTextOfLatestToast());
        assertEquals(red, ((ColorDrawable) fragment.binding.imagePickLayout.getBackground()).getColor());
        // Advancing 1500 ms runs the delayed reset of the pick area's background; the expected
        // colour is looked up by its raw resource id.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(ContextCompat.getColor(fragment.requireContext(), 0x7f050047), ((ColorDrawable) fragment.binding.imagePickLayout.getBackground()).getColor());

        // Setting the URI directly skips the picker; the URI need not resolve, because the prompt
        // check fails before it is used.
        fragment.selectedImage = Uri.parse("content://media/external/images/media/7");
        fragment.binding.actionButton.performClick();
        assertEquals(fragment.getString(R.string.enter_prompt), ShadowToast.getTextOfLatestToast());
        assertEquals(red, ((ColorDrawable) fragment.binding.promptInput.getBackground()).getColor());
        // Neither warning path starts the result screen.
        assertTrue(shadowOf(fragment.requireActivity()).getNextStartedActivity() == null);
    }
}
