package com.ai.dalleai.ApiClasses;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit for the given base URL (which ends with '/'), with Gson for the JSON bodies.
 * Callbacks run on the main thread, as Retrofit does on a device.
 */
public final class RetrofitClient {

    /**
     * Each call builds a new Retrofit and converter, so callers should keep the result rather than
     * call this per request.
     */
    public static Retrofit getRetrofitInstance(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }
}
