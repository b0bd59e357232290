package com.ai.dalleai.Activity;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayDeque;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A result screen that gets several images from one request and shows them one after the other
 * (cloth swap, face and image enhance).
 */
public abstract class QueuedResultActivity extends AppCompatActivity {
    /** Result URLs not shown yet. */
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public String imagePath = "";
    public Drawable placeholderDrawable;
    public CountDownTimer timer;

    /** The view the results are shown in. */
    public abstract ImageView resultView();

    public abstract void loadImage(String url, ImageView imageView);

    public void showNext() {
        // poll gives null on an empty queue; otherwise the head URL becomes the current imagePath.
        imagePath = queue.poll();
        loadImage(imagePath, resultView());
    }

    protected void load(String url, ImageView imageView, int kind) {
        // With no disk cache every result is fetched from its URL. The listener gets the URL, the
        // view and the kind.
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new DrawableResultCallback(this, url, imageView, kind)).into(imageView);
    }

    static MultipartBody.Part filePart(String name, String path) {
        File file = new File(path);
        // The part carries the file's own name; the body is read from the file when the request is
        // written.
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MultipartBody.FORM, file));
    }

    static RequestBody text(String value) {
        // Text fields are sent with the same form media type as the files.
        return RequestBody.create(MultipartBody.FORM, value);
    }

    /** Public so that DrawableResultCallback can run it again once a result is shown. */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer may never have been started. Cancelling it stops ticks after the screen is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
