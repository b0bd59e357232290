package com.ai.dalleai.Activity;

/** Connects the subscription screen's yearly billing client again after a failed connection. */
public final class DelayedRetry implements Runnable {
    public final DelayedSubscriptionRunnable owner;
    public final int kind;

    public DelayedRetry(DelayedSubscriptionRunnable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        PrimeActivity activity = owner.owner.activity;
        // A retry that fires after the screen began closing must not reconnect its billing client.
        if (!activity.isFinishing()) {
            activity.yearlyClient.connect(owner.owner);
        }
    }
}
