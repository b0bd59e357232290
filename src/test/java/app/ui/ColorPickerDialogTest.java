package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {

    @Test
    public void swatchPicksTheColourAndEmptyDoneAddsNothing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ColorPickerDialog dialog = new ColorPickerDialog();
        Bundle args = new Bundle();
        args.putString("extra_input_text", "Hello");
        args.putInt("extra_color_code", 0xFF000000);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "text");
        ShadowLooper.idleMainLooper();
        assertEquals("Hello", dialog.inputField.getText().toString());

        RecyclerView colors = dialog.requireView().findViewById(0x7f09005f);
        colors.measure(0, 0);
        colors.layout(0, 0, 2000, 200);
        colors.getChildAt(1).performClick();
        int brown = ContextCompat.getColor(activity, R.color.brown_color_picker);
        assertEquals(brown, dialog.selectedColor);
        assertEquals(brown, dialog.inputField.getCurrentTextColor());

        dialog.inputField.setText("");
        dialog.confirmView.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("text"));
    }
}
