/*
 * Adds two GeneratedImagesFragments to one activity. One has an empty image list and the other has
 * two links parsed by Gson. The empty one must show only its empty view; the other must hide the
 * empty view and give its recycler two items. Both lists are assigned before the commit, so they
 * are in place when the views are built.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.dalleai.ApiClasses.Model.GetCategoryResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeneratedImagesFragmentTest {

    @Test
    public void showsTheTemplatesOrTheEmptyView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GeneratedImagesFragment empty = new GeneratedImagesFragment();
        empty.images = new ArrayList();
        GeneratedImagesFragment full = new GeneratedImagesFragment();
        // The JSON keys must match the response model's field names, or Gson would leave the list
        // empty.
        full.images = new Gson().fromJson("{\"image_links\":[{\"image_url\":\"http://127.0.0.1:1/a.png\"},{\"image_url\":\"http://127.0.0.1:1/b.png\"}]}", GetCategoryResponse.class).getImageLinks();
        // commitNow creates both fragments' views before the assertions read their bindings.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, empty).add(android.R.id.content, full).commitNow();

        assertEquals(View.VISIBLE, empty.binding.emptyView.getVisibility());
        assertEquals(View.GONE, empty.binding.imageRecycler.getVisibility());
        assertEquals(View.GONE, full.binding.emptyView.getVisibility());
        assertEquals(2, full.binding.imageRecycler.getAdapter().getItemCount());
    }
}
