/*
 * Click handler for the text-to-image screen, routed by an action code. 0 shows the saved prompts
 * in a bottom sheet, 1 starts speech input after checking the microphone permission, 2 opens a
 * sheet with width and height pickers and a flag switch, and any other code checks the prompt and
 * starts generation. Each branch reads the fragment's shared fields at click time, so the
 * fragment's view and helpers must exist before any tap.
 */
package app.ui;

import actions.ItemActionHandler;

import adapters.ItemListAdapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContentScrollBinding;
import app.binding.EmptyListStateBinding;
import app.binding.ImageSettingsBinding;

import com.ai.dalleai.Activity.DialogActionListener;

import androidx.core.content.ContextCompat;

import app.util.DispatchAdapter;

import callbacks.FragmentCallback;

import java.util.ArrayList;
import java.util.Locale;

import network.ConnectionChecker;

import androidx.core.app.ActivityCompat;

import pickers.PickerChangeListener;

import com.ai.dalleai.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import storage.StringDatabaseHelper;

import tasks.FragmentTask;

import tools.AppSettings;

public final class InputActionListener implements View.OnClickListener {
    public final GeneratorFragment fragment;
    public final int action;

    public InputActionListener(GeneratorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                // With a null parent, the root is not attached to any view group and is handed to
                // the dialog instead.
                EmptyListStateBinding binding = (EmptyListStateBinding) DataBindingUtil.inflate(R.layout.prompt_history_bottom_sheet, inflater, null);
                Context context = fragment.requireContext();

                BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
                View rootView = binding.root;
                dialog.setContentView(rootView);

                // Load the saved strings from the SQLite database
                StringDatabaseHelper dbHelper = fragment.dbHelper;

                ArrayList stringList = new ArrayList();
                // A new readable handle is opened on each tap and closed below, after the cursor.
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                // There is no ORDER BY, so the rows come back in whatever order SQLite returns
                // them.
                Cursor cursor = db.rawQuery("SELECT text FROM strings", null);
                // moveToFirst is false for an empty table, which skips the loop and leaves the
                // list empty.
                if (cursor.moveToFirst()) {
                    do {
                        stringList.add(cursor.getString(0));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();

                stringList.size();
                stringList.toString();
                boolean isEmpty = stringList.isEmpty();
                View emptyView = binding.emptyText;
                RecyclerView recyclerView = binding.recyclerView;
                // The adapter is built only when there are rows. When there are none, the
                // fragment's earlier promptAdapter is left unchanged.
                if (isEmpty) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    PromptItemListener clickListener = new PromptItemListener(fragment, stringList, binding);

                    ItemActionHandler deleteClick = new ItemActionHandler(5, fragment, dialog, false);

                    ItemListAdapter adapter = new ItemListAdapter(1);
                    adapter.items = stringList;
                    adapter.extra = clickListener;
                    adapter.callback = deleteClick;
                    // Kept on the fragment so handlers holding the fragment can reach the current
                    // history adapter.
                    fragment.promptAdapter = adapter;
                    recyclerView.setAdapter(adapter);
                }

                dialog.show();
                break;
            }

            case 1:
                // 0 is PERMISSION_GRANTED. Any other value requests the permission with code 222
                // and stops, so the user taps again after granting it.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
                    ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 222);
                } else {
                    Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    // free_form is the value of LANGUAGE_MODEL_FREE_FORM, which is meant for open
                    // dictation.
                    speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    // The default locale's language tag is passed for recognition.
                    speechIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                    speechIntent.putExtra("android.speech.extra.PROMPT", fragment.getString(R.string.speech_prompt));
                    try {
                        // Started on the activity with request code 111, so the result goes to the
                        // activity's onActivityResult, not to this fragment.
                        fragment.requireActivity().startActivityForResult(speechIntent, 111);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(fragment.requireContext().getApplicationContext(), fragment.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 2: {
                LayoutInflater inflaterSettings = LayoutInflater.from(fragment.requireContext());
                int defaultSettings = ImageSettingsBinding.DEFAULT_SETTINGS;

                ImageSettingsBinding settingsBinding = (ImageSettingsBinding) DataBindingUtil.inflate(R.layout.filter_bottom_sheet, inflaterSettings, null);
                Context dialogContext = fragment.requireContext();
                BottomSheetDialog settingsDialog = new BottomSheetDialog(dialogContext, R.style.BottomSheetDialogTheme);
                View settingsRootView = settingsBinding.root;
                settingsDialog.setContentView(settingsRootView);

                // The width and height pickers use the same listener class with different codes,
                // 22 and 25.
                PickerChangeListener widthListener = new PickerChangeListener(settingsBinding, 22);
                settingsBinding.widthPicker.setOnValueChangeListener(widthListener);

                PickerChangeListener heightListener = new PickerChangeListener(settingsBinding, 25);
                settingsBinding.heightPicker.setOnValueChangeListener(heightListener);

                DialogActionListener confirmClick = new DialogActionListener(fragment, settingsBinding, settingsDialog, 8);
                settingsBinding.confirmButton.setOnClickListener(confirmClick);

                // The switch writes the global setting as soon as it changes, without waiting for
                // confirm.
                FlagToggleListener flagListener = new FlagToggleListener();
                settingsBinding.flagSwitch.setOnCheckedChangeListener(flagListener);

                settingsDialog.show();
                break;
            }

            default: {
                ContentScrollBinding binding = fragment.binding;
                String prompt = binding.promptInput.getText().toString();

                // A prompt made only of spaces is not empty, so it goes on to the network check.
                if (prompt.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.enter_prompt), Toast.LENGTH_SHORT).show();
                    binding.promptContainer.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.warning_red));
                    // A task with code 7 runs after 1500 ms on the looper of the clicking thread,
                    // the main thread.
                    new Handler().postDelayed(new FragmentTask(fragment, 7), 1500L);
                } else if (ConnectionChecker.isConnected(fragment.requireContext())) {
                    // The online and offline paths use different callback types and codes, 18 and
                    // 20.
                    AppSettings.startRequest(fragment.requireContext(), fragment.history.getStoredValue(), new DispatchAdapter(fragment, 18));
                } else {
                    AppSettings.handleOffline(fragment.requireContext(), new FragmentCallback(fragment, 20));
                }
            }
        }
    }
}
