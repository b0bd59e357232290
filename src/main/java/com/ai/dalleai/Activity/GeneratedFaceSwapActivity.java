/*
 * Runs a face-swap request as soon as the screen opens, then lets the user remove the background
 * from or upscale the image held in imagePath, with a tabbed gallery of category images below.
 * onCreate reads the source and face paths from the intent, wires the click listeners and calls
 * startFaceSwap, which builds a multipart request and hands the reply to FaceSwapCallback. The two
 * static starters follow the same shape for the other two operations. Each operation passes one
 * FaceSwapCallback code to AppSettings.showAd and enqueues its network call with the next code up
 * (0/1, 2/3, 4/5). imagePath and isLocalImage are filled by onResume from
 * AppSettings.pendingImagePath, and they decide whether a follow-up operation uploads a file or
 * sends a URL field.
 */
package com.ai.dalleai.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import adapters.ImagePagerAdapter;
import app.binding.MainContentBinding;
import tools.AppSettings;
import storage.SubscriptionHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.Model.GetCategoryResponse;
import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.AppController;
import com.ai.dalleai.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;
import ads.AdManager;
import effects.PressEffect;
import app.ui.GeneratedImagesFragment;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import pager.PageChangeHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class GeneratedFaceSwapActivity extends AppCompatActivity {

    public MainContentBinding binding;
    public GetImageOutput imageOutput;
    /**
     * imagePath stays empty until onResume receives a pending path, and showError checks that
     * emptiness. selectedPath is the source image: a URL when fromUrl is true, otherwise a local
     * file. selectedFacePath is always read as a local file.
     */
    public String imagePath = "", selectedPath = "", selectedFacePath = "";
    /**
     * True only after onResume has taken a path from AppSettings.pendingImagePath. While it is
     * false, the remove-background and upscale starters send imagePath as a text field instead of
     * uploading a file.
     */
    public boolean isLocalImage = false;
    public android.graphics.drawable.Drawable placeholderDrawable;
    public SubscriptionHelper subscriptionHelper;
    /**
     * Created and started at the end of onCreate, and cancelled in onDestroy.
     */
    public CountDownTimer loadingTimer;
    public boolean fromUrl;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Switches from the working layout that the starters set up back to the result layout. It does
     * not touch progressBar or captionText, so callers that need those views changed must set them
     * separately.
     */
    public final void showResultView() {
        binding.closeIcon.setVisibility(View.GONE);
        binding.actionsLayout.setVisibility(View.GONE);
        binding.starIcon.setVisibility(View.VISIBLE);
        binding.bannerLayout.setVisibility(View.GONE);
        binding.logoIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the working layout into an error state by hiding the spinner and actions, showing
     * captionText and putting the message in subtitleText.
     */
    public final void showError(String errorMessage) {
        binding.progressBar.setVisibility(View.GONE);
        binding.actionsLayout.setVisibility(View.GONE);
        binding.subtitleText.setText(errorMessage);
        binding.captionText.setVisibility(View.VISIBLE);
        binding.starIcon.setVisibility(View.INVISIBLE);

        // For example, if the first face swap fails before onResume has ever stored a path,
        // imagePath is still empty, so closeIcon stays hidden and no listener is attached.
        if (!imagePath.isEmpty()) {
            binding.closeIcon.setVisibility(View.VISIBLE);
            binding.closeIcon.setOnClickListener(new FaceSwapClickListener(this, 4));
        }
    }

    /**
     * Called from onCreate after the intent extras and subscriptionHelper are set, because both
     * request branches read selectedPath, selectedFacePath and subscriptionHelper.
     */
    public final void startFaceSwap() {
        // Code 0 goes to the ad, and code 1 is used for the network reply below, so the two arrive
        // at different branches of the same callback class.
        AppSettings.showAd(this, new FaceSwapCallback(this, 0));

        binding.actionsLayout.setVisibility(View.VISIBLE);
        binding.bannerLayout.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(getString(R.string.subtitle_facefusion));
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.logoIcon.setVisibility(View.GONE);
        binding.starIcon.setVisibility(View.INVISIBLE);
        binding.captionText.setVisibility(View.GONE);
        binding.tagsLayout.setVisibility(View.GONE);

        ImageApi service = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);

        Call call;

        // The face photo is always uploaded as a file part named "face_image". Only the source
        // image changes form: a plain text field in this branch, a second file part named "image"
        // in the other.
        if (fromUrl) {
            File faceImage = new File(selectedFacePath);
            // new File throws NullPointerException on a null path, so the "selectedFacePath" extra
            // must be present in the launching intent.
            RequestBody faceBody = RequestBody.create(MultipartBody.FORM, faceImage);
            MultipartBody.Part faceImagePart = MultipartBody.Part.createFormData("face_image", faceImage.getName(), faceBody);

            RequestBody faceSwapValue = RequestBody.create(MultipartBody.FORM, "face_swap");
            RequestBody sourceUrlValue = RequestBody.create(MultipartBody.FORM, selectedPath);

            // Retrofit binds these arguments by position, so their order has to match the
            // parameters declared on faceSwapFromUrl. The two branches pass the face part in
            // different places because faceSwap and faceSwapFromUrl declare it in different
            // places.
            call = service.faceSwapFromUrl(sourceUrlValue, faceSwapValue, faceImagePart,
                    RequestBody.create(MultipartBody.FORM, "dalle4_CI"),
                    RequestBody.create(MultipartBody.FORM, "5"),
                    storage.SubscriptionHelper.formPart(subscriptionHelper, MultipartBody.FORM),
                    RequestBody.create(MultipartBody.FORM, AppSettings.clientId));
        } else {
            File faceImage = new File(selectedFacePath);
            RequestBody faceBody = RequestBody.create(MultipartBody.FORM, faceImage);
            MultipartBody.Part faceImagePart = MultipartBody.Part.createFormData("face_image",
                    faceImage.getName(), faceBody);

            File sourceImage = new File(selectedPath);
            RequestBody sourceBody = RequestBody.create(MultipartBody.FORM, sourceImage);
            MultipartBody.Part sourceImagePart = MultipartBody.Part.createFormData("image",
                    sourceImage.getName(), sourceBody);

            RequestBody faceSwapValue = RequestBody.create(MultipartBody.FORM, "face_swap");
            call = service.faceSwap(faceImagePart, faceSwapValue, sourceImagePart,
                    RequestBody.create(MultipartBody.FORM, "dalle4_CI"),
                    RequestBody.create(MultipartBody.FORM, "5"),
                    storage.SubscriptionHelper.formPart(subscriptionHelper, MultipartBody.FORM),
                    RequestBody.create(MultipartBody.FORM, AppSettings.clientId));
        }

        // enqueue returns at once and runs the request off the main thread. The layout stays in
        // its working state until FaceSwapCallback code 1 is called.
        call.enqueue(new FaceSwapCallback(this, 1));
    }

    /**
     * Static and takes the activity explicitly, so every view and field access goes through that
     * argument. The layout changes are the same as in startFaceSwap, apart from the subtitle text.
     */
    public static void startRemoveBackground(GeneratedFaceSwapActivity activity) {
        AppSettings.showAd(activity, new FaceSwapCallback(activity, 2));

        activity.binding.actionsLayout.setVisibility(View.VISIBLE);
        activity.binding.bannerLayout.setVisibility(View.VISIBLE);
        activity.binding.subtitleText.setText(activity.getString(R.string.subtitle_remove_background));
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        activity.binding.logoIcon.setVisibility(View.GONE);
        activity.binding.starIcon.setVisibility(View.INVISIBLE);
        activity.binding.captionText.setVisibility(View.GONE);
        activity.binding.tagsLayout.setVisibility(View.GONE);

        ImageApi service = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        // A local image is uploaded as a multipart file named "image". Otherwise imagePath itself
        // is sent as a text field through processImageUrl.
        if (activity.isLocalImage) {
            File file = new File(activity.imagePath);

            // The file is checked before any request is built. When it is missing, the error
            // layout appears at once, no network call is made, and captionText gets
            // FaceSwapClickListener code 1 where the upscale path uses code 2.
            if (!file.exists()) {
                activity.showError(activity.getString(R.string.text_image_error));
                activity.binding.captionText.setOnClickListener(new FaceSwapClickListener(activity, 1));
                return;
            }

            RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);

            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

            RequestBody typeValue = RequestBody.create(MultipartBody.FORM, "remove_bg");
            RequestBody modelValue = RequestBody.create(MultipartBody.FORM, "dalle4_CI");
            RequestBody numberOfImagesValue = RequestBody.create(MultipartBody.FORM, "5");
            RequestBody subscribedValue = storage.SubscriptionHelper.formPart(activity.subscriptionHelper, MultipartBody.FORM);
            RequestBody clientIdValue = RequestBody.create(MultipartBody.FORM, AppSettings.clientId);

            Call call = service.removeBackground(
                    body,
                    typeValue,
                    modelValue,
                    numberOfImagesValue, subscribedValue, clientIdValue);

            // Both branches report to code 3, so the callback gets the same code whether the image
            // was uploaded or given as a URL.
            call.enqueue(new FaceSwapCallback(activity, 3));
        } else {
            RequestBody sourceUrlValue = RequestBody.create(MultipartBody.FORM, activity.imagePath);
            RequestBody typeValue = RequestBody.create(MultipartBody.FORM, "remove_bg");
            RequestBody modelValue = RequestBody.create(MultipartBody.FORM, "dalle4_CI");
            RequestBody numberOfImagesValue = RequestBody.create(MultipartBody.FORM, "5");
            RequestBody subscribedValue = storage.SubscriptionHelper.formPart(activity.subscriptionHelper, MultipartBody.FORM);
            RequestBody clientIdValue = RequestBody.create(MultipartBody.FORM, AppSettings.clientId);

            // processImageUrl also serves upscaling. Only the "remove_bg" type value here tells
            // the server which operation to run.
            Call call = service.processImageUrl(sourceUrlValue, typeValue, modelValue,
                    numberOfImagesValue, subscribedValue, clientIdValue);

            call.enqueue(new FaceSwapCallback(activity, 3));
        }
    }

    /**
     * Mirrors startRemoveBackground, with ad code 4, reply code 5 and the "image_upscale" type
     * value.
     */
    public static void startUpscale(GeneratedFaceSwapActivity activity) {
        AppSettings.showAd(activity, new FaceSwapCallback(activity, 4));

        activity.binding.actionsLayout.setVisibility(View.VISIBLE);
        activity.binding.bannerLayout.setVisibility(View.VISIBLE);
        activity.binding.subtitleText.setText(activity.getString(R.string.subtitle_upscale));
        activity.binding.starIcon.setVisibility(View.INVISIBLE);
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        activity.binding.captionText.setVisibility(View.GONE);
        activity.binding.logoIcon.setVisibility(View.GONE);
        activity.binding.tagsLayout.setVisibility(View.GONE);

        ImageApi service = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        if (activity.isLocalImage) {
            File file = new File(activity.imagePath);

            if (!file.exists()) {
                activity.showError(activity.getString(R.string.text_image_error));
                activity.binding.captionText.setOnClickListener(new FaceSwapClickListener(activity, 2));
                return;
            }

            RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);

            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            RequestBody typeValue = RequestBody.create(MultipartBody.FORM, "image_upscale");
            RequestBody modelValue = RequestBody.create(MultipartBody.FORM, "dalle4_CI");
            RequestBody numberOfImagesValue = RequestBody.create(MultipartBody.FORM, "5");
            RequestBody subscribedValue = storage.SubscriptionHelper.formPart(activity.subscriptionHelper, MultipartBody.FORM);
            RequestBody clientIdValue = RequestBody.create(MultipartBody.FORM, AppSettings.clientId);
            // The category part is sent only when uploading a local file. The URL branch below
            // calls processImageUrl, which takes no category.
            RequestBody category = RequestBody.create(MultipartBody.FORM, AppSettings.category);

            Call call = service.upscaleImage(body,
                    typeValue,
                    modelValue,
                    numberOfImagesValue, subscribedValue, clientIdValue, category);

            call.enqueue(new FaceSwapCallback(activity, 5));
        } else {
            RequestBody sourceUrlValue = RequestBody.create(MultipartBody.FORM, activity.imagePath);
            RequestBody typeValue = RequestBody.create(MultipartBody.FORM, "image_upscale");
            RequestBody modelValue = RequestBody.create(MultipartBody.FORM, "dalle4_CI");
            RequestBody numberOfImagesValue = RequestBody.create(MultipartBody.FORM, "5");
            RequestBody subscribedValue = storage.SubscriptionHelper.formPart(activity.subscriptionHelper, MultipartBody.FORM);
            RequestBody clientIdValue = RequestBody.create(MultipartBody.FORM, AppSettings.clientId);

            Call call = service.processImageUrl(sourceUrlValue, typeValue, modelValue,
                    numberOfImagesValue, subscribedValue, clientIdValue);

            call.enqueue(new FaceSwapCallback(activity, 5));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fixes which generated binding class the layout must produce, and every view
        // reference in this class depends on it.
        binding = (MainContentBinding) DataBindingUtil.setContentView(this, R.layout.activity_remove_background);

        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        AdManager.getInstance().loadBanner(this, binding.overlayLayout);

        binding.actionsLayout.setVisibility(View.VISIBLE);

        // Each tappable view gets a PressEffect that is enabled at once. The scale of every effect
        // is then set to 0.98 in one pass over the list.
        List<PressEffect> animatorList = new ArrayList<>();
        for (View view : new View[]{
                binding.checkIcon, binding.menuIcon, binding.shareIcon, binding.titleText, binding.badgeIcon, binding.leftIcon
        }) {
            PressEffect animator = PressEffect.of(view);
            animator.enable();
            animatorList.add(animator);
        }

        animatorList.forEach(animator -> animator.scale = 0.98f);

        subscriptionHelper = new SubscriptionHelper(this);
        AppSettings.logScreen(this, "CU_SC_GeneratedFaceSwapActivity");
        AppSettings.setupLayout(this, binding.progressLayout);

        // The extras are read before startFaceSwap runs, because that method builds its request
        // from these three fields.
        selectedPath = getIntent().getStringExtra("selectedPath");
        selectedFacePath = getIntent().getStringExtra("selectedFacePath");
        fromUrl = getIntent().getBooleanExtra("isFromUrl", false);

        Animation cardAnim = AnimationUtils.loadAnimation(GeneratedFaceSwapActivity.this, R.anim.activity_main_card_slide);
        binding.cardView.startAnimation(cardAnim);

        Animation footerAnim = AnimationUtils.loadAnimation(GeneratedFaceSwapActivity.this, R.anim.activity_main_header_footer_slide);
        binding.footerLayout.startAnimation(footerAnim);

        binding.contentLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_main_header_footer_slide));

        binding.checkIcon.setOnClickListener(new FaceSwapClickListener(this, 3));
        binding.menuIcon.setOnClickListener(new FaceSwapClickListener(this, 5));
        binding.titleText.setOnClickListener(new FaceSwapClickListener(this, 6));
        binding.badgeIcon.setOnClickListener(new FaceSwapClickListener(this, 7));
        binding.shareIcon.setOnClickListener(new FaceSwapClickListener(this, 8));
        binding.leftIcon.setOnClickListener(new FaceSwapClickListener(this, 9));
        binding.logoIcon.setOnClickListener(new FaceSwapClickListener(this, 10));

        startFaceSwap();

        ArrayList fragmentList = new ArrayList<>();

        List<GetCategoryResponse> categories = AppController.dataRepository.getCategories();

        // Adds one fragment and one tab per category in the same loop, so tab i and page i always
        // refer to the same category. With no categories, no adapter is set and no tabs are added.
        if (!categories.isEmpty()) {
            for (GetCategoryResponse category : categories) {
                List<GetCategoryResponse.ImageLink> images = category.getImageLinks();
                GeneratedImagesFragment fragment = new GeneratedImagesFragment();
                fragment.images = images;
                fragment.activity = this;
                fragmentList.add(fragment);

                TabLayout tabLayout = binding.tabLayout;
                TabLayout.Tab newTab = tabLayout.newTab();
                newTab.setText(category.getCategoryName());
                tabLayout.addTab(newTab);
            }

            // The list is non-empty here, so the limit is at least 1, which ViewPager2 requires.
            // With 4 categories the limit is 4, so every page stays created while the user swipes.
            binding.pager.setOffscreenPageLimit(fragmentList.size());
            ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(this, fragmentList);
            binding.pager.setAdapter(pagerAdapter);

            binding.tabLayout.addOnTabSelectedListener(new TabSelectListener(this, 1));

            // page-change callbacks go straight into the pager's callback list
            ViewPager2 pager = binding.pager;
            PageChangeHandler pageHandler = new PageChangeHandler(this, 2);
            pager.registerOnPageChangeCallback(pageHandler);
        }

        // Registered whether or not categories exist, and it holds the binding rather than the
        // activity.
        PageChangeHandler bindingPageHandler = new PageChangeHandler(binding, 3);
        binding.pager.registerOnPageChangeCallback(bindingPageHandler);

        // For subscribers both icons are hidden. Their listeners are still attached below, but
        // hidden views receive no clicks.
        if (subscriptionHelper.isSubscribed()) {
            binding.thumbIcon.setVisibility(View.GONE);
            binding.avatarIcon.setVisibility(View.GONE);
        }

        binding.thumbIcon.setOnClickListener(new FaceSwapClickListener(this, 11));

        binding.avatarIcon.setOnClickListener(new FaceSwapClickListener(this, 0));

        List imageList = AppController.dataRepository.getItems();
        // The timer gets the repository items and code 2, and runs independently of the face-swap
        // request.
        loadingTimer = new ResultCountdownTimer(this, imageList, 2);
        loadingTimer.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // loadingTimer is null if onCreate did not reach the point that creates it. Cancelling
        // stops further ticks from reaching views of a destroyed activity.
        if (loadingTimer != null) {
            loadingTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // AppSettings.pendingImagePath passes a result path into this screen and is used only
        // once: it is copied into imagePath, marked local, and cleared so that a later resume does
        // not reload it.
        if (AppSettings.pendingImagePath != null) {
            isLocalImage = true;
            imagePath = AppSettings.pendingImagePath;
            binding.actionsLayout.setVisibility(View.GONE);
            binding.starIcon.setVisibility(View.VISIBLE);
            binding.bannerLayout.setVisibility(View.GONE);
            binding.captionText.setVisibility(View.GONE);
            AppSettings.pendingImagePath = null;
            loadImage(imagePath, binding.starIcon);
        }

        AppSettings.refreshViews(binding.dateText, binding.authorText, binding.footerText);
        AppSettings.refreshViews(binding.headerLayout);
    }

    /**
     * The click listener is always put on starIcon, whatever ImageView is passed, and it captures
     * this imageUrl.
     */
    public final void loadImage(String imageUrl, ImageView imageView) {
        binding.starIcon.setOnClickListener(new ImageClickListener(6, this, imageUrl));

        // DiskCacheStrategy.NONE makes Glide fetch the image fresh on every load. An override of
        // Integer.MIN_VALUE in both dimensions is Glide's SIZE_ORIGINAL, so the image is decoded
        // at full size rather than scaled to the view.
        com.bumptech.glide.RequestBuilder options = com.bumptech.glide.Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);

        // DrawableResultCallback gets the URL, the target view and code 2, and is called when the
        // load succeeds or fails.
        options.listener(new DrawableResultCallback(this, imageUrl, imageView, 2))
                .into(imageView);
    }
}
