/*
 * Runs the cloth-swap flow end to end against a local ImageApiServer. The main screen's cloth card
 * asks for two gallery picks, and the test answers each with a file from a temporary folder. It
 * then builds the screen that the main activity starts and reads the composed result back from its
 * URL to check its size and colours. The picture drawing, polling and URL reading come from
 * GeneratedImageToImageActivityTest.
 */
package com.ai.dalleai.Activity;

import static com.ai.dalleai.Activity.GeneratedImageToImageActivityTest.read;
import static com.ai.dalleai.Activity.GeneratedImageToImageActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ImageApiServer;
import tools.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class GeneratedClothSwapActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ImageApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Answers the main screen's next gallery request with a new picture; returns its path. */
    String pick(MainActivity main, String name, int w, int h) throws Exception {
        // Each call takes the next started intent, so the first call answers the person request
        // and the second the cloth request, as the extras checked below confirm.
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File file = GeneratedImageToImageActivityTest.png(new File(folder.getRoot(), name), w, h);
        // -1 is Activity.RESULT_OK, and the chosen file is returned as the result's data Uri.
        shadowOf(main).receiveResult(gallery, -1, new Intent().setData(Uri.fromFile(file)));
        return file.getPath();
    }

    @Test
    public void theClothCardDressesThePickedPersonInThePickedCloth() throws Exception {
        // The third argument is the usage limit; the face-swap tests pass 0 to get the limit
        // message.
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 20);
        // The base URL must be set before any activity is built so that its requests reach this
        // server.
        AppSettings.baseUrl = server.baseUrl();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.clothSwapCard.performClick();
        String person = pick(main, "person.png", 200, 250);
        String cloth = pick(main, "cloth.png", 40, 40);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GeneratedClothSwapActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(person, started.getStringExtra("selectedPath"));
        assertEquals(cloth, started.getStringExtra("clothPath"));

        GeneratedClothSwapActivity activity = Robolectric.buildActivity(GeneratedClothSwapActivity.class, started).setup().get();
        // waitFor gives up quietly after about 10 s, so a result that never arrives shows up as a
        // failure in the assertions that follow.
        waitFor(() -> activity.placeholderDrawable != null);
        assertTrue(activity.binding.starImage.isShown());
        // The person (blue, red in its middle) keeps its size and edges; the cloth's red middle
        // covers the body area below the face, where the person is blue.
        BufferedImage result = read(activity.imagePath);
        // Worked numbers for a 200x250 person: png fills red over x 66..131 and y 83..165. So
        // (1,1) is the person's blue edge, and (100,202) lies below that red square, where the
        // person is blue. Red there can only come from the cloth.
        assertEquals(200, result.getWidth());
        assertEquals(Color.BLUE.getRGB(), result.getRGB(1, 1));
        assertEquals(Color.RED.getRGB(), result.getRGB(100, 202));
    }
}
