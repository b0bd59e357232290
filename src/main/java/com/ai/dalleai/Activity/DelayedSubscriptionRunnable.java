/*
 * Runs one of two actions chosen by kind. Kind 0 puts the "dalle4_ci_yearly_sub" id and "subs"
 * type through the builder chain and hands the result to the owner activity's yearlyClient with
 * PurchaseCallback kind 25. Any other kind posts DelayedRetry kind 9 to run one second later.
 */
package com.ai.dalleai.Activity;

import android.os.Handler;

public final class DelayedSubscriptionRunnable implements Runnable {
    // 0 queries the yearly subscription, otherwise schedules a retry
    public final int kind;
    public final ApiCallback owner;

    public DelayedSubscriptionRunnable(ApiCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                z1.c_2 paramsBuilder = new z1.c_2(2, false);
                B4.e_2 productBuilder = new B4.e_2(1);
                productBuilder.b = "dalle4_ci_yearly_sub";
                productBuilder.c = "subs";
                E1.q_2 product = productBuilder.a();
                int listState = A4.g_2.b;
                paramsBuilder.E(new A4.k_2(product));
                owner.activity.yearlyClient.f(new z1.d_2(paramsBuilder), new PurchaseCallback(this, 25));
                return;
            default:
                // A no-argument Handler binds to the current thread's Looper, so run must execute
                // on a Looper thread such as the main thread, or this line throws.
                new Handler().postDelayed(new DelayedRetry(this, 9), 1000L);
                return;
        }
    }
}
