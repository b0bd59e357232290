/*
 * Click handler for the image-to-image screen. Mode 0 opens the gallery picker, or only asks for
 * storage permission if it is missing. Any other mode checks the input and starts a generation.
 * The check needs an image first, then a non-empty prompt. Each failure shows a toast, flashes the
 * related area red and schedules a reset after 1500 ms.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.FormBindingBase;

import callbacks.FragmentCallback;

import androidx.core.content.ContextCompat;

import com.ai.dalleai.R;

import network.ConnectionChecker;

import permissions.PendingAction;

import tools.AppSettings;

public final class ImagePickClickListener implements View.OnClickListener {
    public final ImageToImageFragment fragment;
    public final int mode;

    public ImagePickClickListener(ImageToImageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Without permission only the request is made, so the user must tap again after
                // granting it.
                if (util.PermissionHelper.hasStoragePermission(fragment.requireActivity())) {
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    ActivityResultLauncher<Intent> launcher = fragment.launcher;
                    launcher.launch(intent);
                } else {
                    util.PermissionHelper.requestStoragePermission(fragment.requireActivity());
                }
                return;
            }
            default: {
                // A null image stops the tap here, before the prompt is even read.
                if (fragment.selectedImage == null) {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.select_image_first), Toast.LENGTH_SHORT).show();
                    fragment.binding.imagePickLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.warning_red));
                    fragment.binding.imageFrame.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.warning_red));
                    // ColorResetRunnable mode 0 restores both image areas after 1.5 seconds.
                    new Handler().postDelayed(new ColorResetRunnable(fragment, 0), 1500);
                    return;
                }

                FormBindingBase binding = fragment.binding;
                String prompt = binding.promptInput.getText().toString();
                // A prompt made only of spaces counts as non-empty and goes on to the network
                // check.
                if (prompt.isEmpty()) {
                    binding.promptInput.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.warning_red));
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.enter_prompt), Toast.LENGTH_SHORT).show();
                    // Posted to the scroll view's queue with code 17, so it runs after the current
                    // pass.
                    binding.contentScroll.post(new PendingAction(fragment, 17));
                    // Mode 1 restores the prompt field's background.
                    new Handler().postDelayed(new ColorResetRunnable(fragment, 1), 1500);
                } else if (ConnectionChecker.isConnected(fragment.requireActivity())) {
                    // The online and offline paths get the same callback code, 24.
                    AppSettings.startRequest(fragment.requireActivity(), fragment.historyStore.getStoredValue(), new FragmentCallback(fragment, 24));
                } else {
                    AppSettings.handleOffline(fragment.requireActivity(), new FragmentCallback(fragment, 24));
                }
            }
        }
    }
}
