/*
 * Text-to-image prompt screen. It inflates the main form, fetches sample prompts from the server
 * in the background, adds press effects, and wires each control to a small listener object that
 * takes a numeric action code, most of them also taking this fragment. Shared state lives in
 * public fields (the binding, the fetched prompts, the string database helper, the history adapter
 * and the subscription helper), which those listeners read and write at click time. The chosen
 * size goes to a global setting, and resetSizeSelection clears all three size buttons before one
 * is marked.
 */
package app.ui;

import adapters.ItemListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ai.dalleai.R;

import app.binding.ContentScrollBinding;

import ui.ActionClickListener;

import com.ai.dalleai.ApiClasses.GetPrompt;
import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.RetrofitClient;

import effects.PressEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import storage.StringDatabaseHelper;
import storage.SubscriptionHelper;

import tools.AppSettings;

public final class GeneratorFragment extends Fragment {

    public ContentScrollBinding binding;
    /**
     * Replaced with an empty list each time the view is created, and filled only by a successful
     * response. Until then, or after a failure, the random prompt tap finds it empty.
     */
    public ArrayList<GetPrompt> prompts;
    /**
     * The history sheet reads table strings through this helper.
     */
    public StringDatabaseHelper dbHelper;
    /**
     * Set each time the history sheet shows saved rows; stays null until that happens.
     */
    public ItemListAdapter promptAdapter;
    /**
     * Its stored value is passed with every generate request.
     */
    public SubscriptionHelper history;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        binding = (ContentScrollBinding) DataBindingUtil.inflate(R.layout.fragment_first, inflater, group);

        EditText input = binding.promptInput;
        history = new SubscriptionHelper(this.requireContext());
        dbHelper = new StringDatabaseHelper(this.requireContext(), "string_db", null, 1);
        // The sample prompts of the random-prompt button come from the server.
        prompts = new ArrayList<>();
        // Retrofit delivers this callback on the main thread. A null body or any failure leaves
        // the list as it is.
        RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class).getPrompts().enqueue(new Callback<List<GetPrompt>>() {
            @Override
            public void onResponse(Call<List<GetPrompt>> call, Response<List<GetPrompt>> response) {
                if (response.body() != null) {
                    prompts.addAll(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<GetPrompt>> call, Throwable t) {
            }
        });

        AppSettings.setupHeader(this.requireActivity(), binding.headerContainer);

        ConstraintLayout generateBtn = binding.generateButton;
        ImageView settingsBtn = binding.settingsButton;
        // Seven views, indexes 0 to 6, and the loop bound below must match that count.
        View[] pressViews = new View[]{binding.squareButton, binding.portraitButton, binding.landscapeButton, generateBtn, settingsBtn, binding.randomPromptButton, binding.clearButton};
        // Press effect on the tappable views
        ArrayList animatables = new ArrayList();
        // If the bound differs from the pressViews length, the loop either throws or leaves views
        // without an effect.
        for (int idx = 0; idx < 7; idx++) {
            PressEffect anim = PressEffect.of(pressViews[idx]);
            anim.enable();
            animatables.add(anim);
        }
        Iterator iterator = animatables.iterator();
        while (iterator.hasNext()) {
            PressEffect effect = (PressEffect) iterator.next();
            effect.scale = 0.98f;
        }

        // A very large view cache keeps nearly every bound row in memory instead of rebinding rows
        // on scroll.
        binding.suggestionList.setItemViewCacheSize(9999);
        binding.styleList.setItemViewCacheSize(9999);
        binding.sampleList.setItemViewCacheSize(9999);

        AppSettings.prepareView(generateBtn);
        AppSettings.styleView(this.requireContext(), generateBtn);

        // InputActionListener codes: 0 opens the history sheet, 1 starts speech input, 2 opens the
        // settings sheet, and any other value generates.
        InputActionListener speechClick = new InputActionListener(this, 1);
        binding.voiceButton.setOnClickListener(speechClick);

        // PromptClickListener codes: 0 sets a random prompt, 1 to 3 choose a size, and any other
        // value opens the edit sheet.
        PromptClickListener squareClick = new PromptClickListener(this, binding, 1);
        binding.squareButton.setOnClickListener(squareClick);

        PromptClickListener portraitClick = new PromptClickListener(this, binding, 2);
        binding.portraitButton.setOnClickListener(portraitClick);

        PromptClickListener landscapeClick = new PromptClickListener(this, binding, 3);
        binding.landscapeButton.setOnClickListener(landscapeClick);

        PromptClickListener actionClick = new PromptClickListener(this, binding, 4);
        binding.editPromptButton.setOnClickListener(actionClick);

        InputActionListener settingsClick = new InputActionListener(this, 2);
        binding.settingsButton.setOnClickListener(settingsClick);

        InputActionListener generateClick = new InputActionListener(this, 3);
        generateBtn.setOnClickListener(generateClick);

        ActionClickListener clearClick = new ActionClickListener(binding, 7);
        binding.clearButton.setOnClickListener(clearClick);

        // Mode 0 matches the ContentScrollBinding passed in.
        ClearButtonWatcher textWatcher = new ClearButtonWatcher(binding, 0);
        input.addTextChangedListener(textWatcher);

        PromptClickListener randomPromptClick = new PromptClickListener(this, binding, 0);
        binding.randomPromptButton.setOnClickListener(randomPromptClick);

        InputActionListener historyClick = new InputActionListener(this, 0);
        binding.historyButton.setOnClickListener(historyClick);

        return binding.root;
    }

    /**
     * Called before the tapped size is marked, so only one size button looks selected.
     */
    public final void resetSizeSelection() {
        binding.squareButton.setBackgroundResource(R.drawable.size_button_unselected);
        binding.portraitButton.setBackgroundResource(R.drawable.size_button_unselected);
        binding.landscapeButton.setBackgroundResource(R.drawable.size_button_unselected);
    }

    @Override
    public final void onResume() {
        // The badge refreshes on each return to the screen.
        super.onResume();
        ImageView proButton = binding.proButton;
        AppSettings.refreshViews(proButton);
    }
}
