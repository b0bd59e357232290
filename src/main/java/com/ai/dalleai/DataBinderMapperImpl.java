/*
 * Creates the data-binding object for an inflated layout root, covering 38 layouts keyed by layout
 * resource id. A static table turns each R.layout id into a local number from 1 to 38.
 * getDataBinder looks up that number, checks the root view's tag string against the one string
 * expected for that layout, and then builds the matching binding class. Most layouts are first
 * walked with ViewDataBinding.mapBindings into a slot array whose chosen entries feed the
 * constructor. The new binding then has its dirty flags set, its marker tags cleared, is attached
 * to its root, and gets a full rebind scheduled. Ids missing from the table yield null, and
 * getDataBinderMappers names one further mapper from the androidx base adapters library.
 */
package com.ai.dalleai;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.canhub.cropper.CropImageView;
import com.davistin.widget.RulerView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jsibbold.zoomage.ZoomageView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.List;

import binding.BabyPredictBinding;
import app.binding.ActivityImageToTextIntroBinding;
import app.binding.ActivityIntroBinding;
import app.binding.ActivityLanguageBinding;
import binding.DrawerScreenBinding;
import app.binding.GeneratedPredictBabyResultBinding;
import app.binding.AdBannerBinding;
import app.binding.AdListBinding;
import app.binding.AdScreenBindingImpl;
import layouts.NativeAdLayoutBinding;
import app.binding.DialogLikeDislikeBinding;
import app.binding.DialogRatingBinding;
import app.binding.DrawerLayoutBinding;
import app.binding.EditPromptBottomSheetBinding;
import app.binding.EditorScreenBindingImpl;
import app.binding.EmptyListStateDetailBinding;
import app.binding.FaceItemBinding;
import app.binding.ImageSettingsBinding;
import app.binding.FormScrollBinding;
import app.binding.FragmentFaceSwapBinding;
import app.binding.GeneratedImagesBinding;
import app.binding.GroupBinding;
import app.binding.IncludeBinding;
import app.binding.InputScreenBindingImpl;
import app.binding.ItemCardBindingImpl;
import app.binding.ListScreenBindingImpl;
import app.binding.MainContentAdBinding;
import app.binding.PlainScreenBannerBinding;
import app.binding.PlainScreenFooterBinding;
import app.binding.PlainScreenHeaderBinding;
import app.binding.PlainScreenMenuBinding;
import app.binding.ProgressListScreenBinding;
import app.binding.ScrollContentBinding;
import app.binding.ScrollFormBinding;
import app.binding.ScrollScreenBindingImpl;
import app.binding.SettingsAdBinding;
import app.binding.TabListBinding;
import app.binding.ZoomScreenBindingImpl;

/**
 * No instance state is held. Both getDataBinder overloads read only the shared static table, so a
 * single instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local indices used by getDataBinder
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 38 matches the 38 entries put below, so the array is sized for the whole
        // table at once. Local numbers must stay above zero, because SparseIntArray.get returns 0
        // for an absent key and getDataBinder treats 0 as meaning no layout here.
        SparseIntArray sparseIntArray = new SparseIntArray(38);
        layoutIds = sparseIntArray;
        // Each local number must match a case label in getDataBinder. A new put with number 39 but
        // no case 39 makes the switch fall through to null. Renumbering an entry without moving
        // its case routes the layout to the wrong builder, which then throws because the tag
        // string no longer matches.
        sparseIntArray.put(R.layout.activity_baby_predict, 1);
        sparseIntArray.put(R.layout.activity_cloth_swap_generator, 2);
        sparseIntArray.put(R.layout.activity_face_enhance, 3);
        sparseIntArray.put(R.layout.activity_face_enhance_result, 4);
        sparseIntArray.put(R.layout.activity_generated_cloth_swap, 5);
        sparseIntArray.put(R.layout.activity_generated_face_swap, 6);
        sparseIntArray.put(R.layout.activity_generated_image, 7);
        sparseIntArray.put(R.layout.activity_generated_image_toimage, 8);
        sparseIntArray.put(R.layout.activity_headshot_generator, 9);
        sparseIntArray.put(R.layout.activity_image_editor, 10);
        sparseIntArray.put(R.layout.activity_image_full_view, 11);
        sparseIntArray.put(R.layout.activity_image_to_image, 12);
        sparseIntArray.put(R.layout.activity_image_to_image_intro, 13);
        sparseIntArray.put(R.layout.activity_image_to_text_intro, 14);
        sparseIntArray.put(R.layout.activity_intro, 15);
        sparseIntArray.put(R.layout.activity_language, 16);
        sparseIntArray.put(R.layout.activity_main, 17);
        sparseIntArray.put(R.layout.activity_predict_baby_result, 18);
        // The layout at 19 is the one whose binding class, NativeAdLayoutBinding, is also cast
        // from slot 2 in the cases for entries 18 and 22.
        sparseIntArray.put(R.layout.custom_app_ad_layout, 19);
        sparseIntArray.put(R.layout.dialog_like_dislike, 20);
        sparseIntArray.put(R.layout.dialog_rating, 21);
        sparseIntArray.put(R.layout.drawer_layout, 22);
        sparseIntArray.put(R.layout.edit_prompt_bottom_sheet, 23);
        sparseIntArray.put(R.layout.face_item, 24);
        sparseIntArray.put(R.layout.filter_bottom_sheet, 25);
        sparseIntArray.put(R.layout.fragment_face_swap, 26);
        sparseIntArray.put(R.layout.fragment_face_swap_template, 27);
        // Together with fragment_face_swap_template at 27, these three fragment layouts are the
        // entries whose cases attach the binding with a keyed setTag call instead of setRootTag.
        sparseIntArray.put(R.layout.fragment_first, 28);
        sparseIntArray.put(R.layout.fragment_second, 29);
        sparseIntArray.put(R.layout.fragment_third, 30);
        sparseIntArray.put(R.layout.language_item, 31);
        sparseIntArray.put(R.layout.model_clothswap_template, 32);
        sparseIntArray.put(R.layout.prompt_history_bottom_sheet, 33);
        sparseIntArray.put(R.layout.prompt_item, 34);
        sparseIntArray.put(R.layout.sticker_item, 35);
        sparseIntArray.put(R.layout.style_item, 36);
        sparseIntArray.put(R.layout.style_item_grid, 37);
        sparseIntArray.put(R.layout.translate_prompt_bottom_sheet, 38);
    }

    /**
     * Returns a new list on every call, holding the single dependency mapper from the androidx
     * base adapters library. The initial capacity of 1 fits that one entry.
     */
    @Override
    public final List<DataBinderMapper> getDataBinderMappers() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout. For example, R.layout.activity_intro gives
     * local number 15. The root's tag must then equal "layout/activity_intro_0", a 5-slot array is
     * mapped, and slots 0 to 4 are cast into ActivityIntroBinding. An id absent from layoutIds
     * gives 0, and the method returns null without reading the tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // SparseIntArray.get yields 0 for ids not in the table, and the check below uses 0 as the
        // miss signal.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A null tag fails here with RuntimeException
            // before any case runs. A non-null but wrong tag fails inside the chosen case with
            // IllegalArgumentException, which quotes the tag it received.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: exact string equality against the expected tag, then
            // construction, otherwise an exception naming the layout. No case falls through to the
            // next, since each block ends in either a return or a throw.
            switch(localizedLayoutId) {
                case 1: {
                    if ("layout/activity_baby_predict_0".equals(tag)) {
                        return new BabyPredictBinding(view);
                    }
                    // The message holds both the layout name and the received tag. A layout whose
                    // table number points at the wrong case therefore shows up as a mismatch
                    // between the two in the exception text.
                    throw new IllegalArgumentException("The tag for activity_baby_predict is invalid. Received: " + tag);
                }
                // Cases 1, 2 and 4 to 8 pass only the root view to a one-argument constructor. No
                // mapBindings array is built here for those layouts.
                case 2: {
                    if ("layout/activity_cloth_swap_generator_0".equals(tag)) {
                        return new TabListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cloth_swap_generator is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_face_enhance_0".equals(tag)) {
                        // mapBindings walks the tree from the root and returns 13 slots, with slot
                        // 0 the root itself. Each index cast below must agree with
                        // ScrollContentBinding.sViewsWithIds and the layout's tags, or a
                        // ClassCastException is thrown at this point.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, ScrollContentBinding.sViewsWithIds);
                        ScrollContentBinding binding = new ScrollContentBinding(null, view,
                                (ImageView) bindings[2], (TextView) bindings[10], (ConstraintLayout) bindings[9],
                                (ConstraintLayout) bindings[0], (RelativeLayout) bindings[12], (ImageView) bindings[8],
                                (ScrollView) bindings[4], (ImageView) bindings[7], (LinearLayout) bindings[5],
                                (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[11]);
                        // -1L has all 64 bits set, which marks every binding expression of the new
                        // object dirty so the first evaluation pass covers all of them.
                        binding.dirtyFlags = -1L;
                        // Clears the marker tag that mapBindings used to find this view, so its
                        // plain tag is free again after mapping. setRootTag then attaches the
                        // binding to the root under the data-binding tag id.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        // invalidateAll requests a full rebind. It comes last so the binding is
                        // fully wired and tagged before that rebind is requested.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_face_enhance is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_face_enhance_result_0".equals(tag)) {
                        return new AdBannerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_face_enhance_result is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_generated_cloth_swap_0".equals(tag)) {
                        return new AdListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_generated_cloth_swap is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_generated_face_swap_0".equals(tag)) {
                        return new MainContentAdBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_generated_face_swap is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_generated_image_0".equals(tag)) {
                        return new SettingsAdBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_generated_image is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/activity_generated_image_toimage_0".equals(tag)) {
                        return new AdScreenBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_generated_image_toimage is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/activity_headshot_generator_0".equals(tag)) {
                        // The headshot layout is mapped into 18 slots, and 14 of them go to the
                        // constructor in its own parameter order, which differs from slot order.
                        // For example, the first argument is slot 2, and the root ConstraintLayout
                        // at slot 0 arrives seventh.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 18, null, ScrollScreenBindingImpl.sViewsWithIds);
                        ScrollScreenBindingImpl binding = new ScrollScreenBindingImpl(null, view,
                                (ImageView) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[16],
                                (ConstraintLayout) bindings[15], (TextView) bindings[13], (RecyclerView) bindings[14],
                                (ConstraintLayout) bindings[0], (RelativeLayout) bindings[11], (ImageView) bindings[7],
                                (NestedScrollView) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[4],
                                (LinearLayout) bindings[5], (TextView) bindings[17]);
                        // This class names its dirty field mDirtyFlags rather than dirtyFlags.
                        // Each case writes the field that its own binding class declares.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_headshot_generator is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_image_editor_0".equals(tag)) {
                        // Slot 1 is a ZoomageView, slot 2 a CropImageView and slot 3 a
                        // PhotoEditorView, all passed to EditorScreenBindingImpl. A layout edit
                        // that changes any of these views' types or tag order breaks the casts.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 27, null, EditorScreenBindingImpl.sViewsWithIds);
                        EditorScreenBindingImpl binding = new EditorScreenBindingImpl(null, view,
                                (LinearLayout) bindings[24], (TextView) bindings[25], (LinearLayout) bindings[8],
                                (ImageView) bindings[9], (CropImageView) bindings[2], (ConstraintLayout) bindings[26],
                                (TextView) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[19],
                                (LinearLayout) bindings[20], (LinearLayout) bindings[17], (LinearLayout) bindings[13],
                                (TextView) bindings[6], (ConstraintLayout) bindings[0], (PhotoEditorView) bindings[3],
                                (ConstraintLayout) bindings[5], (ProgressBar) bindings[7],
                                (HorizontalScrollView) bindings[12], (ImageView) bindings[11],
                                (LinearLayout) bindings[21], (LinearLayout) bindings[18], (LinearLayout) bindings[15],
                                (LinearLayout) bindings[22], (RecyclerView) bindings[23], (TabLayout) bindings[10],
                                (LinearLayout) bindings[16], (ZoomageView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        // Here the cleared marker is reached through canvasLayout rather than
                        // rootLayout, following this binding class's field names.
                        binding.canvasLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_image_editor is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/activity_image_full_view_0".equals(tag)) {
                        // The full-view layout needs only 3 slots: the root ConstraintLayout at 0,
                        // a ZoomageView at 1 and an ImageView at 2. They are passed to the
                        // constructor in reverse slot order.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ZoomScreenBindingImpl.sViewsWithIds);
                        ZoomScreenBindingImpl binding = new ZoomScreenBindingImpl(null, view,
                                (ImageView) bindings[2], (ZoomageView) bindings[1], (ConstraintLayout) bindings[0]);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_image_full_view is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/activity_image_to_image_0".equals(tag)) {
                        // The layout is mapped into 21 slots, and 18 views are handed over. Among
                        // them are two RecyclerViews at slots 11 and 13 and an EditText at slot
                        // 17.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 21, null, ListScreenBindingImpl.sViewsWithIds);
                        ListScreenBindingImpl binding = new ListScreenBindingImpl(null, view,
                                (ImageView) bindings[2], (LinearLayout) bindings[9], (TextView) bindings[19],
                                (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[0],
                                (RecyclerView) bindings[13], (RelativeLayout) bindings[8], (LinearLayout) bindings[16],
                                (EditText) bindings[17], (ImageView) bindings[7], (ScrollView) bindings[3],
                                (TextView) bindings[12], (TextView) bindings[10], (ImageView) bindings[6],
                                (RecyclerView) bindings[11], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
                                (TextView) bindings[20]);
                        binding.mDirtyFlags = -1L;
                        // The tag cleared here goes through footerLayout, the field this class
                        // uses for that view.
                        binding.footerLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_image_to_image is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/activity_image_to_image_intro_0".equals(tag)) {
                        // All five slots, 0 to 4, are passed to ItemCardBindingImpl, with the root
                        // ConstraintLayout at slot 0 handed over fourth.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ItemCardBindingImpl.sViewsWithIds);
                        ItemCardBindingImpl binding = new ItemCardBindingImpl(null, view,
                                (TextView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[3],
                                (ConstraintLayout) bindings[0], (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        binding.cardLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_image_to_image_intro is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/activity_image_to_text_intro_0".equals(tag)) {
                        // This binding class exposes its index table as viewsWithIds and its dirty
                        // field as dirtyFlags. The cases from 9 to 13 use sViewsWithIds and
                        // mDirtyFlags instead.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ActivityImageToTextIntroBinding.viewsWithIds);
                        ActivityImageToTextIntroBinding binding = new ActivityImageToTextIntroBinding(null, view,
                                (TextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3],
                                (ConstraintLayout) bindings[0], (LinearLayout) bindings[4], (TextView) bindings[1]);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_image_to_text_intro is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/activity_intro_0".equals(tag)) {
                        // Slot 3 is cast to RadioButton. The casts depend on the intro layout
                        // keeping that view type at that tag position.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ActivityIntroBinding.viewsWithIds);
                        ActivityIntroBinding binding = new ActivityIntroBinding(null, view,
                                (TextView) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                                (RadioButton) bindings[3], (TextView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/activity_language_0".equals(tag)) {
                        // In this layout the root at slot 0 is a LinearLayout, while a
                        // ConstraintLayout sits at slot 3 and is passed first.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ActivityLanguageBinding.viewsWithIds);
                        ActivityLanguageBinding binding = new ActivityLanguageBinding(null, view,
                                (ConstraintLayout) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[0],
                                (ProgressBar) bindings[5], (RecyclerView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // Unlike most cases, this layout passes includedLayouts, so mapBindings
                        // also creates bindings for the included layouts. The 40 slots cover those
                        // entries too; bindings[2] is the DrawerLayoutBinding, not a plain View.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 40, DrawerScreenBinding.includedLayouts,
                                DrawerScreenBinding.viewsWithIds);
                        // Slot 0 is the DrawerLayout root and slot 1 the NavigationView. Both have
                        // their tags cleared below, after the include is linked.
                        DrawerScreenBinding binding = new DrawerScreenBinding(null, view,
                                (LinearLayout) bindings[14], (LinearLayout) bindings[12], (ImageView) bindings[32],
                                (ImageView) bindings[39], (ImageView) bindings[38], (DrawerLayoutBinding) bindings[2],
                                (DrawerLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[15],
                                (ImageView) bindings[13], (ImageView) bindings[16], (ConstraintLayout) bindings[18],
                                (NavigationView) bindings[1], (LinearLayout) bindings[7],
                                (ConstraintLayout) bindings[33], (TextView) bindings[6],
                                (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[29],
                                (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[27],
                                (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[19],
                                (TextView) bindings[37], (ViewPager2) bindings[10]);
                        binding.dirtyFlags = -1L;
                        // Points the included child binding back at this outer binding through
                        // containingBinding. The null check lets construction finish, without a
                        // NullPointerException, when includedBinding is null.
                        ViewDataBinding included = binding.includedBinding;
                        if (included != null) {
                            included.containingBinding = binding;
                        }
                        binding.drawerLayout.setTag(null);
                        binding.navigationView.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/activity_predict_baby_result_0".equals(tag)) {
                        // This call also takes includedLayouts, so bindings[2] holds a
                        // NativeAdLayoutBinding and the 35 slots count it.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 35, GeneratedPredictBabyResultBinding.includedLayouts,
                                GeneratedPredictBabyResultBinding.viewsWithIds);
                        // The constructor receives 24 entries from 35 slots. Slot 0 and slot 1 are
                        // both ConstraintLayouts, and two separate tags are cleared below, through
                        // contentLayout and rootLayout.
                        GeneratedPredictBabyResultBinding binding = new GeneratedPredictBabyResultBinding(null, view,
                                (ImageView) bindings[4], (RelativeLayout) bindings[29], (ImageView) bindings[8],
                                (ImageView) bindings[23], (LinearLayout) bindings[34], (ImageView) bindings[26],
                                (ImageView) bindings[16], (ConstraintLayout) bindings[1], (TextView) bindings[31],
                                (NativeAdLayoutBinding) bindings[2], (ImageView) bindings[17],
                                (LinearLayout) bindings[19], (ImageView) bindings[21],
                                (LottieAnimationView) bindings[22], (ConstraintLayout) bindings[0],
                                (ImageView) bindings[6], (RelativeLayout) bindings[30], (ProgressBar) bindings[32],
                                (TextView) bindings[25], (ImageView) bindings[18], (ImageView) bindings[5],
                                (ImageView) bindings[27], (TextView) bindings[33], (TextView) bindings[28]);
                        binding.dirtyFlags = -1L;
                        binding.contentLayout.setTag(null);
                        // Links the native-ad include held in nativeAdContainer to this binding.
                        // The link sits between the two tag clears and is skipped when the field
                        // is null.
                        ViewDataBinding included = binding.nativeAdContainer;
                        if (included != null) {
                            included.containingBinding = binding;
                        }
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_predict_baby_result is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/custom_app_ad_layout_0".equals(tag)) {
                        // NativeAdLayoutBinding is built here with custom_app_ad_layout as a root
                        // of its own. Slot 1 is an ImageView and slot 2 a TextView.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, NativeAdLayoutBinding.viewsWithIds);
                        NativeAdLayoutBinding binding = new NativeAdLayoutBinding(null, view,
                                (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for custom_app_ad_layout is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/dialog_like_dislike_0".equals(tag)) {
                        // The binding is built from the root view and an int rather than from
                        // mapped views. The mapped array is read only to reach slot 0, the root
                        // LinearLayout, and clear its tag.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, DialogLikeDislikeBinding.viewsWithIds);
                        DialogLikeDislikeBinding binding = new DialogLikeDislikeBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_like_dislike is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/dialog_rating_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, DialogRatingBinding.viewsWithIds);
                        // The rating dialog passes a RatingBar from slot 1 and a TextView from
                        // slot 2. The root LinearLayout at slot 0 is reached through the array,
                        // not a named field, when its tag is cleared.
                        DialogRatingBinding binding = new DialogRatingBinding(null, view,
                                (RatingBar) bindings[1], (TextView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/drawer_layout_0".equals(tag)) {
                        // This is a third layout with includes. bindings[2] is a
                        // NativeAdLayoutBinding, and the linking below follows the same
                        // null-checked pattern as activity_main.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 19, DrawerLayoutBinding.includedLayouts,
                                DrawerLayoutBinding.viewsWithIds);
                        // Ten entries are passed, with slot 2 as the included binding. Slot 1 is a
                        // LinearLayout that is not a constructor argument but still has its tag
                        // cleared below.
                        DrawerLayoutBinding binding = new DrawerLayoutBinding(null, view,
                                (LinearLayout) bindings[13], (LinearLayout) bindings[11],
                                (NativeAdLayoutBinding) bindings[2], (LinearLayout) bindings[9],
                                (LinearLayout) bindings[12], (ConstraintLayout) bindings[0],
                                (LinearLayout) bindings[18], (LinearLayout) bindings[10], (LinearLayout) bindings[17],
                                (TextView) bindings[16]);
                        binding.dirtyFlags = -1L;
                        ViewDataBinding included = binding.includedBinding;
                        if (included != null) {
                            included.containingBinding = binding;
                        }
                        // Two tags are cleared after the include is linked: the root's through
                        // rootLayout, and slot 1's through the array.
                        binding.rootLayout.setTag(null);
                        ((LinearLayout) bindings[1]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/edit_prompt_bottom_sheet_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, EditPromptBottomSheetBinding.viewsWithIds);
                        // The bottom-sheet cases 23, 25, 32, 33 and 38 each take a plain View from
                        // slot 1. Their root, a ConstraintLayout or LinearLayout at slot 0, is
                        // cleared through the array.
                        EditPromptBottomSheetBinding binding = new EditPromptBottomSheetBinding(null, view,
                                (LinearLayout) bindings[4], (EditText) bindings[3], (TextView) bindings[6],
                                (RecyclerView) bindings[5], (View) bindings[1], (TextView) bindings[7]);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for edit_prompt_bottom_sheet is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/face_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, FaceItemBinding.viewsWithIds);
                        // face_item maps 2 slots and passes only the CardView root. Its tag is
                        // later cleared by casting the binding's rootView to CardView, so that
                        // root must really be a CardView.
                        FaceItemBinding binding = new FaceItemBinding(null, view, (CardView) bindings[0]);
                        binding.dirtyFlags = -1L;
                        ((CardView) binding.rootView).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for face_item is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/filter_bottom_sheet_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 11, null, ImageSettingsBinding.viewsWithIds);
                        // filter_bottom_sheet maps 11 slots into ImageSettingsBinding. These
                        // include two RulerView slots, 7 and 9, a SwitchCompat at 5 and an
                        // EditText at 4.
                        ImageSettingsBinding binding = new ImageSettingsBinding(null, view,
                                (TextView) bindings[10], (RulerView) bindings[7], (TextView) bindings[6],
                                (EditText) bindings[4], (RulerView) bindings[9], (TextView) bindings[8],
                                (SwitchCompat) bindings[5], (View) bindings[1]);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for filter_bottom_sheet is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/fragment_face_swap_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, FragmentFaceSwapBinding.viewsWithIds);
                        // As in case 20, the binding comes from the root and an int. The 13-slot
                        // map is read only for slot 0, which here is a ScrollView.
                        FragmentFaceSwapBinding binding = new FragmentFaceSwapBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((ScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_face_swap is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/fragment_face_swap_template_0".equals(tag)) {
                        // Cases 27 to 30 attach the binding with a keyed setTag call instead of
                        // setRootTag. That keyed tag is separate from the plain tag compared
                        // above, so clearing the plain tag leaves the keyed one in place.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, GeneratedImagesBinding.viewsWithIds);
                        GeneratedImagesBinding binding = new GeneratedImagesBinding(null, view,
                                (RecyclerView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        // Stores the binding on the root view under the data binding tag id
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_face_swap_template is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/fragment_first_0".equals(tag)) {
                        // fragment_first maps 27 slots, with the root LinearLayout at slot 0 and a
                        // NestedScrollView at slot 1. In total 19 views are handed to
                        // ScrollFormBinding.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 27, null, ScrollFormBinding.sViewsWithIds);
                        ScrollFormBinding binding = new ScrollFormBinding(null, view,
                                (ImageView) bindings[21], (LinearLayout) bindings[11], (ConstraintLayout) bindings[22],
                                (LinearLayout) bindings[0], (RecyclerView) bindings[19], (RelativeLayout) bindings[25],
                                (NestedScrollView) bindings[1], (LinearLayout) bindings[14], (ImageView) bindings[10],
                                (ConstraintLayout) bindings[5], (EditText) bindings[6], (ImageView) bindings[4],
                                (RecyclerView) bindings[26], (LinearLayout) bindings[12], (ImageView) bindings[8],
                                (RecyclerView) bindings[16], (LinearLayout) bindings[13], (ImageView) bindings[9],
                                (TextView) bindings[24]);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/fragment_second_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, GroupBinding.sViewsWithIds);
                        // fragment_second maps 9 slots yet passes only the root ConstraintLayout.
                        // As in case 24, the tag is cleared through rootView.
                        GroupBinding binding = new GroupBinding(null, view, (ConstraintLayout) bindings[0]);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) binding.rootView).setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/fragment_third_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 21, null, FormScrollBinding.sViewsWithIds);
                        FormScrollBinding binding = new FormScrollBinding(null, view,
                                (LinearLayout) bindings[9], (TextView) bindings[19], (ConstraintLayout) bindings[18],
                                (ConstraintLayout) bindings[0], (LinearLayout) bindings[16], (EditText) bindings[17],
                                (ImageView) bindings[7], (ScrollView) bindings[3], (ImageView) bindings[6],
                                (LinearLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[20]);
                        binding.dirtyFlags = -1L;
                        // The marker cleared here is on the view held in effectView.
                        binding.effectView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_third is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/language_item_0".equals(tag)) {
                        // language_item follows the root-plus-int shape: 6 slots are mapped, and
                        // only slot 0 is read, to clear the root LinearLayout's tag.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, IncludeBinding.sViewsWithIds);
                        IncludeBinding binding = new IncludeBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/model_clothswap_template_0".equals(tag)) {
                        // Cases 32 to 37 read their index tables from a field named VIEW_INDEX in
                        // place of viewsWithIds or sViewsWithIds.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ProgressListScreenBinding.VIEW_INDEX);
                        ProgressListScreenBinding binding = new ProgressListScreenBinding(null, view,
                                (TextView) bindings[5], (RecyclerView) bindings[4], (ProgressBar) bindings[3],
                                (View) bindings[1]);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for model_clothswap_template is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/prompt_history_bottom_sheet_0".equals(tag)) {
                        // The prompt history sheet maps 4 slots. A RecyclerView at 3, a TextView
                        // at 2 and a plain View at 1 go to the constructor, and the root
                        // LinearLayout at 0 has its tag cleared.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, EmptyListStateDetailBinding.VIEW_INDEX);
                        EmptyListStateDetailBinding binding = new EmptyListStateDetailBinding(null, view,
                                (RecyclerView) bindings[3], (TextView) bindings[2], (View) bindings[1]);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for prompt_history_bottom_sheet is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/prompt_item_0".equals(tag)) {
                        // Cases 34 to 37 differ only in layout, slot count (7, 2, 7 and 8) and
                        // binding class. Each builds from the root and 0, then clears slot 0's
                        // LinearLayout tag.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, PlainScreenHeaderBinding.VIEW_INDEX);
                        PlainScreenHeaderBinding binding = new PlainScreenHeaderBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for prompt_item is invalid. Received: " + tag);
                }
                case 35: {
                    if ("layout/sticker_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, PlainScreenBannerBinding.VIEW_INDEX);
                        PlainScreenBannerBinding binding = new PlainScreenBannerBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
                }
                case 36: {
                    if ("layout/style_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, PlainScreenFooterBinding.VIEW_INDEX);
                        PlainScreenFooterBinding binding = new PlainScreenFooterBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for style_item is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/style_item_grid_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, PlainScreenMenuBinding.VIEW_INDEX);
                        PlainScreenMenuBinding binding = new PlainScreenMenuBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for style_item_grid is invalid. Received: " + tag);
                }
                case 38: {
                    if ("layout/translate_prompt_bottom_sheet_0".equals(tag)) {
                        // The translate sheet holds two EditText views, at slots 3 and 7, and a
                        // ProgressBar at slot 6. Eight of its 11 slots are passed.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 11, null, InputScreenBindingImpl.sViewsWithIds);
                        InputScreenBindingImpl binding = new InputScreenBindingImpl(null, view,
                                (TextView) bindings[10], (LinearLayout) bindings[4], (TextView) bindings[5],
                                (EditText) bindings[7], (ProgressBar) bindings[6], (EditText) bindings[3],
                                (TextView) bindings[9], (View) bindings[1]);
                        // InputScreenBindingImpl uses mDirtyFlags, like the binding classes in
                        // cases 9 to 13.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for translate_prompt_bottom_sheet is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no table entry and the local number is 0. Callers then
        // receive null rather than an exception for layouts this mapper does not cover.
        return null;
    }

    /**
     * This multi-root overload never builds a binding. An empty array returns null, a known layout
     * whose first view has no tag throws, and every other path returns null. Only views[0] is
     * inspected.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // The && stops early, so the tag is read only for ids in the table. An unknown id paired
        // with an untagged view still returns null.
        if(localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
