// Stand-in for the Android host that launches the app: it starts the image API stand-in server,
// points the app at it (dalleai.server), launches the launcher activity under Robolectric and
// follows each activity the app itself starts, then writes a PNG of the last screen.
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Paths;

import server.ImageApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) throws Exception {
        String url = ImageApiServer.setting("dalleai.server", "DALLEAI_SERVER", "http://127.0.0.1:8080/");
        ImageApiServer server = new ImageApiServer(URI.create(url).getPort(),
                Paths.get(ImageApiServer.setting("imageapi.data", "IMAGE_API_DATA", "stubs/server/data")),
                Integer.parseInt(ImageApiServer.setting("imageapi.limit", "IMAGE_API_LIMIT", "50")));
        System.setProperty("dalleai.server", server.baseUrl());
        System.out.println("Image API stand-in at " + server.baseUrl());
        Result result = JUnitCore.runClasses(AppStart.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Only activities in the app's own package are followed; an intent for another app ends
        // the run here, where Android would start that app.
        while (intent != null && intent.getComponent() != null
                && intent.getComponent().getPackageName().equals(app.getPackageName())) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Activity reached: " + screen.getSimpleName());
            // the host's message loop: lets the app's own network replies arrive on the main thread
            for (int i = 0; i < 20; i++) {
                // Runs the main looper for only about a second per screen, unlike a device, whose
                // main thread keeps handling messages, so replies arriving later are not handled
                // before the next screen is checked.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + activity.getClass().getSimpleName() + ": " + png.getAbsolutePath());
    }
}
