package com.ai.dalleai.Activity;

import billing.QueryBuilder;
import billing.RequestParams;

import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.AppController;

import app.misc.MultiHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tools.AppSettings;

/**
 * Start-up answers. Kind 0: the subscription screen's yearly client connected, so its product is
 * queried (or the connection retried). Kind 1: the saved token was checked; a refused token is
 * dropped and renewed. Kind 2: the splash billing client connected, so the owned subscriptions are read.
 */
public final class ApiCallback implements E1.c_2, Callback<Void> {
    public final int kind;
    /**
     * Exactly one of activity and splashActivity is set, depending on the constructor used.
     */
    public final PrimeActivity activity;
    public final SplashActivity splashActivity;

    public ApiCallback(PrimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.splashActivity = null;
    }

    public ApiCallback(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = null;
        this.splashActivity = splashActivity;
    }

    @Override
    public void a(E1.g_2 result) {
        // Kind 0 goes to the subscription-screen path. Every other kind uses splashActivity, so
        // those kinds need the SplashActivity constructor.
        if (kind == 0) {
            // A result code of 0 runs kind 0 (query the product); any other code runs kind 1
            // (retry the connection).
            new DelayedSubscriptionRunnable(this, result.code == 0 ? 0 : 1).run();
        } else if (result.code == 0) {
            QueryBuilder queryBuilder = new QueryBuilder();
            // "subs" limits the query to subscriptions.
            queryBuilder.productType = "subs";
            splashActivity.billingClient.queryPurchases(new RequestParams(queryBuilder),
                    (info, purchases) -> new SplashStartupListener(splashActivity).a((E1.g_2) info, purchases));
        }
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Only 401 and 403 drop the token. Any other status leaves it in place.
        if (response.code() == 401 || response.code() == 403) {
            // Removed before renewing so the refused token is not sent again.
            AppController.instance.preferences.edit().remove("AccessToken").apply();
            // renewed with the saved refresh token, or issued anew when none is saved
            String refresh = AppController.instance.preferences.getString("RefreshToken", "");
            ImageApi api = RetrofitClient.getRetrofitInstance(AppSettings.allowNewUrl).create(ImageApi.class);
            (refresh.isEmpty() ? api.getTokens(AppSettings.clientId) : api.refreshToken(refresh)).enqueue(new MultiHandler(3));
        }
    }

    /**
     * A network failure leaves the saved token as it is.
     */
    @Override
    public void onFailure(Call<Void> call, Throwable t) {
    }
}
