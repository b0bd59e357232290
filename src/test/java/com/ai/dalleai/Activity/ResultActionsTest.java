package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {

    @Test
    public void saveWritesAPngIntoTheGallery() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        ResultActions.save(activity, new BitmapDrawable(activity.getResources(), image));
        List<ShadowContentResolver.InsertStatement> inserts = Shadows.shadowOf(activity.getContentResolver()).getInsertStatements();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals("image/png", inserts.get(0).getContentValues().getAsString("mime_type"));

        ResultActions.save(activity, null);
        assertEquals(1, Shadows.shadowOf(activity.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void copyUrlAndFullViewUseTheResultUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResultActions.copyUrl(activity, "http://127.0.0.1:8080/out/1.png");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:8080/out/1.png", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        new ImageClickListener(8, activity, "http://127.0.0.1:8080/out/1.png").onClick(new View(activity));
        Intent full = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageFullViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/out/1.png", full.getStringExtra("imageUrl"));
    }
}
