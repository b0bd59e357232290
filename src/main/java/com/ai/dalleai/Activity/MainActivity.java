/*
 * Home screen that hosts a two-page pager of generator fragments and launches the feature screens.
 * The face-swap and cloth-swap cards chain gallery pickers into result screens. The face card
 * becomes active only once template categories have been fetched and stored in AppController's
 * repository. Voice recognition results come back here and go into the generator fragment's
 * prompt, and the pro badges are refreshed from the subscription state on every resume.
 */
package com.ai.dalleai.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import adapters.ImagePagerAdapter;
import app.ui.GeneratorFragment;
import app.ui.ImageToImageFragment;
import binding.DrawerScreenBinding;

import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.Model.GetCategoryResponse;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.AppController;
import com.ai.dalleai.R;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tools.AppSettings;

/**
 * The main screen: text-to-image and image-to-image pages with their two tabs, the feature cards,
 * the drawer that the menu button opens, the rate and share links, and the pro badge for users
 * without a subscription.
 */
public class MainActivity extends AppCompatActivity {
    public DrawerScreenBinding binding;
    /** The person photo the cloth card picked first; the cloth photo is picked next. */
    String personPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DrawerScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The callback keeps both tabs' highlight in step with the page, whether the page changed
        // by a tab tap or a swipe.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.textTab.setSelected(position == 0);
                binding.textTabIcon.setSelected(position == 0);
                binding.imageTab.setSelected(position == 1);
                binding.imageTabIcon.setSelected(position == 1);
            }
        });
        // Page order matters: index 0 is the generator and 1 is image-to-image, matching the tab
        // listeners and onPageSelected.
        binding.viewPager.setAdapter(new ImagePagerAdapter(this, Arrays.asList(new GeneratorFragment(), new ImageToImageFragment())));
        binding.textTab.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.imageTab.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.menuButton.setOnClickListener(new ClickActionListener(binding, 2));
        // open and send close the drawer first, so it is shut when the user comes back to this
        // screen.
        open(binding.proButton, PrimeActivity.class);
        open(binding.premiumIcon, PrimeActivity.class);
        open(binding.babyCard, BabyPredictActivity.class);
        open(binding.headshotCard, HeadshotGeneratorActivity.class);
        open(binding.enhanceCard, FaceAndImageEnhanceActivity.class);
        // The market scheme opens the store app's listing; share sends the web link as plain text.
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        send(binding.rateIcon, rate);
        send(binding.includedBinding.rateItem, rate);
        // A new chooser intent is built for each view; a null title gives the system's default
        // chooser title.
        send(binding.shareIcon, Intent.createChooser(share, null));
        send(binding.includedBinding.shareItem, Intent.createChooser(share, null));
        // The home item only closes the drawer, since this screen is already home.
        binding.includedBinding.homeItem.setOnClickListener(v -> binding.drawerLayout.closeDrawers());
        // The face card picks the user's face and swaps it into the first template; the face-swap
        // screen's tabs then choose other templates.
        ActivityResultLauncher<Intent> facePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled pick or missing data starts nothing.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                // The template is the first image of the first stored category; isFromUrl marks
                // selectedPath as a URL rather than a local file.
                startActivity(new Intent(this, GeneratedFaceSwapActivity.class)
                        .putExtra("selectedFacePath", AppSettings.getPathFromUri(this, result.getData().getData()))
                        .putExtra("selectedPath", AppController.dataRepository.getCategories().get(0).getImageLinks().get(0).getImageUrl())
                        .putExtra("isFromUrl", true));
            }
        });
        // The cloth card picks the person photo, then the cloth photo, and dresses the person in it.
        ActivityResultLauncher<Intent> clothPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                // personPath was set by the first pick, so the person and cloth paths arrive
                // together.
                startActivity(new Intent(this, GeneratedClothSwapActivity.class).putExtra("selectedPath", personPath)
                        .putExtra("clothPath", AppSettings.getPathFromUri(this, result.getData().getData())));
            }
        });
        // Registered after clothPicker because its callback launches clothPicker; all launchers
        // are registered in onCreate, before the activity starts, as the Activity Result API
        // requires.
        ActivityResultLauncher<Intent> personPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                // Kept in a field because the cloth pick's result arrives in a separate callback.
                personPath = AppSettings.getPathFromUri(this, result.getData().getData());
                clothPicker.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
            }
        });
        binding.clothSwapCard.setOnClickListener(v -> personPicker.launch(new Intent(Intent.ACTION_PICK).setType("image/*")));
        // The face-swap screen reads its template categories from the saved list as it opens, so
        // the face card opens it once they are saved.
        RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class).getCategories().enqueue(new Callback<List<GetCategoryResponse>>() {
            @Override
            public void onResponse(Call<List<GetCategoryResponse>> call, Response<List<GetCategoryResponse>> response) {
                // An unsuccessful status or a null body leaves the card inactive.
                if (response.isSuccessful() && response.body() != null) {
                    AppController.dataRepository.setCategories(response.body());
                    binding.faceSwapCard.setOnClickListener(v -> facePicker.launch(new Intent(Intent.ACTION_PICK).setType("image/*")));
                }
            }

            @Override
            public void onFailure(Call<List<GetCategoryResponse>> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the subscription screen after buying hides
        // both badges.
        int badge = AppController.instance.isSubscribed() ? View.GONE : View.VISIBLE;
        binding.proButton.setVisibility(badge);
        binding.premiumIcon.setVisibility(badge);
    }

    /** The recognizer's answer to the voice button (request 111) becomes the generator's prompt. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognizer may return no data, so the list is read only from a non-null
        // intent.
        List<String> results = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (requestCode == 111 && resultCode == RESULT_OK && results != null && !results.isEmpty()) {
            // Every attached GeneratorFragment gets the first transcription.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof GeneratorFragment) {
                    ((GeneratorFragment) fragment).binding.promptInput.setText(results.get(0));
                }
            }
        }
    }

    private void send(View view, Intent intent) {
        view.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawers();
            startActivity(intent);
        });
    }

    private void open(View view, Class<?> screen) {
        view.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawers();
            startActivity(new Intent(this, screen));
        });
    }

    /** Called when a main-screen animation ends; nothing on this screen waits for one. */
    public void onAnimationFinished() {
    }
}
