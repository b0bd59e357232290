/*
 * Starts the real MainActivity in Robolectric, finds its GeneratorFragment, clicks its controls,
 * and reads the binding, dialogs, toasts and AppSettings fields they change. The helpers find the
 * first view of a type anywhere in a tree, read the drawable resource a background was created
 * from, and replay a down, move and up touch on a ruler. AppSettings fields are static, so values
 * a test sets remain visible to later tests in the same run. The random-prompt test starts a local
 * ImageApiServer on a free port and stops it in a finally block.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.ai.dalleai.Activity.MainActivity;

import com.ai.dalleai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import java.nio.file.Paths;

import server.ImageApiServer;
import tools.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class GeneratorFragmentTest {

    /** The prompt screen as the app shows it: the first page of the main screen. */
    public static GeneratorFragment open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup, so fragments added that way are present before the
        // search.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GeneratorFragment) {
                return (GeneratorFragment) fragment;
            }
        }
        // Thrown when no fragment of that type was added, so tests fail here rather than with a
        // null binding.
        throw new AssertionError("the main screen shows no prompt screen");
    }

    /**
     * Depth-first search that checks the view itself before its children. It returns the first
     * match in child order, or null when nothing in the tree matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int backgroundRes(View view) {
        // Compares the resource a background was created from rather than drawable objects, since
        // each inflation produces a new drawable.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void clearButtonAndAspectButtons() {
        GeneratorFragment fragment = open();
        fragment.binding.promptInput.setText("a red fox");
        assertEquals(View.VISIBLE, fragment.binding.clearButton.getVisibility());
        fragment.binding.clearButton.performClick();
        assertEquals("", fragment.binding.promptInput.getText().toString());
        // Clearing empties the field and hides the button again.
        assertEquals(View.GONE, fragment.binding.clearButton.getVisibility());

        fragment.binding.portraitButton.performClick();
        assertEquals("portrait", AppSettings.aspectRatio);
        assertEquals(R.drawable.size_button_selected, backgroundRes(fragment.binding.portraitButton));
        fragment.binding.landscapeButton.performClick();
        assertEquals("landscape", AppSettings.aspectRatio);
        // Selecting landscape moves the selected background away from portrait, so only one aspect
        // button appears selected at a time.
        assertEquals(R.drawable.size_button_unselected, backgroundRes(fragment.binding.portraitButton));
        assertEquals(R.drawable.size_button_selected, backgroundRes(fragment.binding.landscapeButton));
    }

    @Test
    public void emptyPromptIsRefusedAndTheTintIsUndone() {
        GeneratorFragment fragment = open();
        fragment.binding.generateButton.performClick();
        assertEquals(fragment.getString(R.string.enter_prompt), ShadowToast.getTextOfLatestToast());
        // A refused click swaps in a plain ColorDrawable tint and starts no activity.
        assertTrue(fragment.binding.promptContainer.getBackground() instanceof ColorDrawable);
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
        // After 1500 ms of looper time the original background is back, so the restore is
        // scheduled within that delay.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.prompt_background, backgroundRes(fragment.binding.promptContainer));
    }

    @Test
    public void offlineGenerateOffersRetryThatTriesAgain() {
        GeneratorFragment fragment = open();
        ConnectivityManager cm = (ConnectivityManager) fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the fragment treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        fragment.binding.promptInput.setText("a red fox");
        fragment.binding.generateButton.performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        ((android.app.AlertDialog) first).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void historySheetListsSavedPromptsAndFillsTheField() {
        GeneratorFragment fragment = open();
        fragment.binding.historyButton.performClick();
        RecyclerView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        // With no saved prompts, the sheet hides its list.
        assertEquals(View.GONE, list.getVisibility());

        SQLiteDatabase db = fragment.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("text", "a castle at dawn");
        // Writes straight into the fragment's own database. The sheet is opened again afterwards
        // so it reads the new row.
        db.insert("strings", null, values);
        fragment.binding.historyButton.performClick();
        list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Measure and layout make the RecyclerView create its rows, so a child exists to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("a castle at dawn", fragment.binding.promptInput.getText().toString());
    }

    @Test
    public void editPromptSheetResetsAndSavesTheEditedPrompt() {
        GeneratorFragment fragment = open();
        fragment.binding.promptInput.setText("a cat");
        fragment.binding.editPromptButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        android.widget.EditText text = find(sheet.getWindow().getDecorView(), android.widget.EditText.class);
        assertEquals("a cat", text.getText().toString());
        sheet.findViewById(R.id.resetButton).performClick();
        // Reset empties the sheet's field. Save then copies the edited text to the prompt field
        // and closes the sheet.
        assertEquals("", text.getText().toString());
        text.setText("a cat in a hat");
        sheet.findViewById(R.id.saveButton).performClick();
        assertEquals("a cat in a hat", fragment.binding.promptInput.getText().toString());
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void randomPromptComesFromTheServerListAndSettingsSheetSetsTheFlag() throws Exception {
        // Port 0 lets the server pick a free port, and baseUrl points the app at it before the
        // screen loads.
        ImageApiServer server = new ImageApiServer(0, Paths.get("stubs/server/data"), 20);
        try {
            AppSettings.baseUrl = server.baseUrl();
            GeneratorFragment fragment = open();
            // Waits up to 100 rounds of 50 ms, about 5 seconds, for the prompt list. Each round
            // idles the main looper so callbacks posted there can run.
            for (int i = 0; i < 100 && fragment.prompts.isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            fragment.binding.randomPromptButton.performClick();
            String prompt = fragment.binding.promptInput.getText().toString();
            // The chosen prompt must be one of those loaded, and it doubles as the failure
            // message.
            assertTrue(prompt, fragment.prompts.stream().anyMatch(p -> p.getPrompt().equals(prompt)));
        } finally {
            server.stop();
        }

        GeneratorFragment fragment = open();
        fragment.binding.settingsButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        android.widget.CompoundButton flag = sheet.findViewById(R.id.flagSwitch);
        flag.setChecked(!AppSettings.flagEnabled);
        // Toggling the switch updates AppSettings.flagEnabled at once, before the confirm button
        // is pressed.
        assertEquals(flag.isChecked(), AppSettings.flagEnabled);
        sheet.findViewById(R.id.confirmButton).performClick();
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void voiceAsksForTheMicrophoneThenStartsTheRecognizer() {
        GeneratorFragment fragment = open();
        org.robolectric.shadows.ShadowActivity activity = shadowOf(fragment.requireActivity());
        fragment.binding.voiceButton.performClick();
        assertEquals("android.permission.RECORD_AUDIO", activity.getLastRequestedPermission().requestedPermissions[0]);
        // Without the permission, the click asks for RECORD_AUDIO, and request code 222 is
        // expected for that path.
        assertEquals(222, activity.getNextStartedActivityForResult().requestCode);

        shadowOf(fragment.requireActivity().getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        fragment.binding.voiceButton.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", started.intent.getAction());
        // Once the permission is granted, the same button starts speech recognition with request
        // code 111.
        assertEquals(111, started.requestCode);

        android.content.Intent answer = new android.content.Intent().putStringArrayListExtra(
                android.speech.RecognizerIntent.EXTRA_RESULTS, new java.util.ArrayList<>(java.util.Arrays.asList("a red fox", "a bed box")));
        activity.receiveResult(started.intent, android.app.Activity.RESULT_OK, answer);
        // Only the first recognition result fills the field.
        assertEquals("a red fox", fragment.binding.promptInput.getText().toString());
    }

    @Test
    public void settingsRulersDragToTheirValues() {
        GeneratorFragment fragment = open();
        fragment.binding.settingsButton.performClick();
        // Idling lets the sheet lay out, so the rulers have a width before they are dragged.
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View width = sheet.findViewById(R.id.widthPicker);
        View height = sheet.findViewById(R.id.heightPicker);
        // Dragging the width ruler from its left edge to its right edge must end at 20, and the
        // height ruler dragged right to left must end at 10. Both values are also stored in
        // AppSettings.
        drag(width, 0, width.getWidth());
        drag(height, height.getWidth(), 0);
        assertEquals("20", ((android.widget.TextView) sheet.findViewById(R.id.widthText)).getText().toString());
        assertEquals("10", ((android.widget.TextView) sheet.findViewById(R.id.heightText)).getText().toString());
        assertEquals(20, AppSettings.guidanceScale);
        assertEquals(10, AppSettings.inferenceSteps);
    }

    static void drag(View ruler, float fromX, float toX) {
        // All three events share y 24, and the times 0, 10 and 20 keep them in order. The same toX
        // is used for move and up, so the final value comes from that position.
        ruler.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, fromX, 24, 0));
        ruler.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, toX, 24, 0));
        ruler.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, toX, 24, 0));
    }
}
