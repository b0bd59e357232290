/*
 * Keeps reloading a native ad on one of six result screens. Each tick casts target by kind and
 * calls AppSettings.loadNativeAd with that screen's ad include binding and the shared items list.
 * onFinish starts whatever timer the activity holds in its screen-specific field; if that field
 * holds this same object, the cycle repeats every ten seconds.
 */
package com.ai.dalleai.Activity;

import android.os.CountDownTimer;

import java.util.List;

import tools.AppSettings;
import layouts.NativeAdLayoutBinding;

public final class ResultCountdownTimer extends CountDownTimer {
    // selects which result screen this timer refreshes
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;
    /**
     * Passed unchanged to every loadNativeAd call; this class never modifies the list itself.
     */
    public final List items;

    public ResultCountdownTimer(androidx.appcompat.app.AppCompatActivity target, List items, int kind) {
        // The total and the interval are equal, so a run ticks once at start with 10000 ms left
        // and then finishes after ten seconds, with no tick in between.
        super(10000L, 10000L);
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public void onFinish() {
        // The field started differs by screen: timer for kinds 0 and 1, loadingTimer for 2 and 3,
        // countDownTimer for the rest.
        switch (this.kind) {
            case 0:
                ((GeneratedClothSwapActivity) this.target).timer.start();
                break;
            case 1:
                ((GeneratedFaceAndImageEnhanceResultActivity) this.target).timer.start();
                break;
            case 2:
                ((GeneratedFaceSwapActivity) this.target).loadingTimer.start();
                break;
            case 3:
                ((GeneratedImageActivity) this.target).loadingTimer.start();
                break;
            case 4:
                ((GeneratedImageToImageActivity) this.target).countDownTimer.start();
                break;
            default:
                ((GeneratedPredictBabyResultActivity) this.target).countDownTimer.start();
                break;
        }
    }

    @Override
    public void onTick(long j) {
        switch (this.kind) {
            case 0: {
                GeneratedClothSwapActivity generatedClothSwapActivity = (GeneratedClothSwapActivity) this.target;
                NativeAdLayoutBinding adContainer = generatedClothSwapActivity.binding.adInclude;
                AppSettings.loadNativeAd(generatedClothSwapActivity, this.items, adContainer, true);
                break;
            }
            case 1: {
                GeneratedFaceAndImageEnhanceResultActivity generatedFaceAndImageEnhanceResultActivity = (GeneratedFaceAndImageEnhanceResultActivity) this.target;
                NativeAdLayoutBinding adContainer = generatedFaceAndImageEnhanceResultActivity.binding.adInclude;
                AppSettings.loadNativeAd(generatedFaceAndImageEnhanceResultActivity, this.items, adContainer, true);
                break;
            }
            case 2: {
                GeneratedFaceSwapActivity generatedFaceSwapActivity = (GeneratedFaceSwapActivity) this.target;
                // The include is named adBinding on the face-swap, image and image-to-image
                // screens, nativeAdContainer on the baby screen and adInclude on the other two.
                NativeAdLayoutBinding adContainer = generatedFaceSwapActivity.binding.adBinding;
                AppSettings.loadNativeAd(generatedFaceSwapActivity, this.items, adContainer, true);
                break;
            }
            case 3: {
                GeneratedImageActivity generatedImageActivity = (GeneratedImageActivity) this.target;
                NativeAdLayoutBinding adContainer = generatedImageActivity.binding.adBinding;
                AppSettings.loadNativeAd(generatedImageActivity, this.items, adContainer, true);
                break;
            }
            case 4: {
                GeneratedImageToImageActivity generatedImageToImageActivity = (GeneratedImageToImageActivity) this.target;
                NativeAdLayoutBinding adContainer = generatedImageToImageActivity.binding.adBinding;
                AppSettings.loadNativeAd(generatedImageToImageActivity, this.items, adContainer, true);
                break;
            }
            default: {
                GeneratedPredictBabyResultActivity generatedPredictBabyResultActivity = (GeneratedPredictBabyResultActivity) this.target;
                NativeAdLayoutBinding adContainer = generatedPredictBabyResultActivity.binding.nativeAdContainer;
                AppSettings.loadNativeAd(generatedPredictBabyResultActivity, this.items, adContainer, true);
                break;
            }
        }
    }
}
