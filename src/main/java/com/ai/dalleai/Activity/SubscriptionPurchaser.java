/*
 * Puts one subscription product id of type "subs" through the builder chain, stores the result in
 * PrimeActivity.productQuery, and passes it to a client on the activity together with a
 * PurchaseCallback. kind picks the plan. 0 uses the monthly id, monthlyClient and callback kind
 * 22. 1 uses the yearly id, yearlyClient and kind 23. Any other value uses the weekly id,
 * weeklyClient and kind 24.
 */
package com.ai.dalleai.Activity;

public final class SubscriptionPurchaser implements E1.c_2 {
    // 0 = monthly, 1 = yearly, otherwise weekly subscription
    public final int kind;
    public final PlanClickListener host;

    public SubscriptionPurchaser(PlanClickListener planClickListener, int i) {
        this.kind = i;
        this.host = planClickListener;
    }

    @Override
    public void a(E1.g_2 result) {
        PlanClickListener planClickListener = this.host;
        switch (this.kind) {
            case 0: {
                PrimeActivity primeActivity = planClickListener.activity;
                z1.c_2 paramsBuilder = new z1.c_2(2, false);
                B4.e_2 productBuilder = new B4.e_2(1);
                productBuilder.b = "dalle4_ci_monthly_sub";
                productBuilder.c = "subs";
                E1.q_2 product = productBuilder.a();
                int listState = A4.g_2.b;
                paramsBuilder.E(new A4.k_2(product));
                // The query is stored on the shared activity and read back from it for the call,
                // so choosing another plan later overwrites this value.
                primeActivity.productQuery = new z1.d_2(paramsBuilder);
                PrimeActivity targetActivity = planClickListener.activity;
                targetActivity.monthlyClient.f(targetActivity.productQuery, new PurchaseCallback(this, 22));
                return;
            }
            case 1: {
                PrimeActivity primeActivity = planClickListener.activity;
                z1.c_2 paramsBuilder = new z1.c_2(2, false);
                B4.e_2 productBuilder = new B4.e_2(1);
                // DelayedSubscriptionRunnable kind 0 uses this same yearly id but passes
                // PurchaseCallback kind 25 instead of 23.
                productBuilder.b = "dalle4_ci_yearly_sub";
                productBuilder.c = "subs";
                E1.q_2 product = productBuilder.a();
                int listState = A4.g_2.b;
                paramsBuilder.E(new A4.k_2(product));
                primeActivity.productQuery = new z1.d_2(paramsBuilder);
                PrimeActivity targetActivity = planClickListener.activity;
                targetActivity.yearlyClient.f(targetActivity.productQuery, new PurchaseCallback(this, 23));
                return;
            }
            default: {
                PrimeActivity primeActivity = planClickListener.activity;
                z1.c_2 paramsBuilder = new z1.c_2(2, false);
                B4.e_2 productBuilder = new B4.e_2(1);
                productBuilder.b = "dalle4_ci_weekly_sub";
                productBuilder.c = "subs";
                E1.q_2 product = productBuilder.a();
                int listState = A4.g_2.b;
                paramsBuilder.E(new A4.k_2(product));
                primeActivity.productQuery = new z1.d_2(paramsBuilder);
                PrimeActivity targetActivity = planClickListener.activity;
                targetActivity.weeklyClient.f(targetActivity.productQuery, new PurchaseCallback(this, 24));
                return;
            }
        }
    }
}
