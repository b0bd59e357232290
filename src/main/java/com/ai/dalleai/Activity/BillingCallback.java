/*
 * Handles billing client events for the subscription screen in PrimeActivity, acting as its
 * connection, purchase-update and acknowledgement listener. A successful setup starts a query for
 * subscription purchases on the weekly client. Purchase updates are handled one at a time: each is
 * consumed, filtered by its a() value, passed to PurchaseVerifier, and acknowledged when its JSON
 * says it is not yet acknowledged. The activity's monthlySelected and yearlySelected flags, set by
 * the plan buttons, decide which of the three clients handles a purchase and which plan string is
 * saved in preferences. The constructor index only matters to onAcknowledged, where it picks which
 * purchased hook runs.
 */
package com.ai.dalleai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import billing.AckListener;
import billing.ConnectionListener;
import billing.PurchasesListener;
import billing.QueryBuilder;
import billing.RequestParams;
import billing.ResponseInfo;
import billing.TokenParams;
import callback.PurchasesCallback;
import handler.ResponseHandler;
import security.PurchaseVerifier;

import com.ai.dalleai.R;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingCallback implements ConnectionListener, PurchasesListener, AckListener {

    /**
     * Chooses the branch in onAcknowledged: 0 runs onWeeklyPurchased, 1 runs onYearlyPurchased,
     * and any other value runs onMonthlyPurchased. The setup and purchase-update callbacks ignore
     * it.
     */
    public final int index;
    /**
     * Activity whose views, preferences, analytics field and billing clients all three callbacks
     * read and write.
     */
    public final PrimeActivity activity;

    public BillingCallback(PrimeActivity primeActivity, int index) {
        this.index = index;
        this.activity = primeActivity;
    }

    @Override
    public void onSetupFinished(ResponseInfo result) {
        // Only a zero code goes on. Any other setup result is dropped, with no message and no
        // retry.
        if (result.code == 0) {
            PrimeActivity primeActivity = this.activity;
            QueryBuilder queryBuilder = new QueryBuilder();
            // Limits the query to subscription purchases. The result goes to a PurchasesCallback
            // built with index 5, and the query always goes to weeklyClient, whatever index this
            // listener has.
            queryBuilder.productType = "subs";
            primeActivity.weeklyClient.queryPurchases(new RequestParams(queryBuilder), new PurchasesCallback(primeActivity, 5));
        }
    }

    @Override
    public void onAcknowledged(ResponseInfo result) {
        // Every branch acts only on code zero and returns silently otherwise. On success it sets
        // the status text and subscribed flag, saves a plan string, runs the matching purchased
        // hook, logs an analytics event, then opens MainActivity and finishes this screen.
        switch (this.index) {
            case 0: {
                if (result.code == 0) {
                    PrimeActivity primeActivity = this.activity;
                    primeActivity.statusText.setText(primeActivity.getString(R.string.Already_Subscribed));
                    primeActivity.preferences.setSubscribed(true);
                    // In this branch the plan comes only from monthlySelected: true gives monthly,
                    // false gives weekly.
                    if (primeActivity.monthlySelected) {
                        primeActivity.preferences.setPlan("monthly");
                    } else {
                        primeActivity.preferences.setPlan("weekly");
                    }
                    primeActivity.onWeeklyPurchased();
                    // The analytics instance is fetched again on every acknowledgement and stored
                    // on the activity. The event is then logged with one string parameter set to
                    // 1.
                    primeActivity.analytics = FirebaseAnalytics.getInstance(primeActivity);
                    Bundle bundle = new Bundle();
                    bundle.putString("in_app_purchased", "1");
                    primeActivity.analytics.logEvent("in_app_purchased", bundle);
                    // Starting MainActivity and finishing here means a successful acknowledgement
                    // always leaves the purchase screen.
                    primeActivity.startActivity(new Intent(primeActivity, MainActivity.class));
                    primeActivity.finish();
                    return;
                }
                return;
            }
            case 1: {
                if (result.code == 0) {
                    PrimeActivity primeActivity = this.activity;
                    primeActivity.statusText.setText(primeActivity.getString(R.string.Already_Subscribed));
                    primeActivity.preferences.setSubscribed(true);
                    // This branch also checks yearlySelected, so the order is monthly, then
                    // yearly, then weekly when neither flag is set.
                    if (primeActivity.monthlySelected) {
                        primeActivity.preferences.setPlan("monthly");
                    } else if (primeActivity.yearlySelected) {
                        primeActivity.preferences.setPlan("yearly");
                    } else {
                        primeActivity.preferences.setPlan("weekly");
                    }
                    primeActivity.onYearlyPurchased();
                    primeActivity.analytics = FirebaseAnalytics.getInstance(primeActivity);
                    Bundle bundle = new Bundle();
                    bundle.putString("in_app_purchased", "1");
                    primeActivity.analytics.logEvent("in_app_purchased", bundle);
                    primeActivity.startActivity(new Intent(primeActivity, MainActivity.class));
                    primeActivity.finish();
                    return;
                }
                return;
            }
            // Any index other than 0 and 1 lands here and runs onMonthlyPurchased.
            default: {
                if (result.code == 0) {
                    PrimeActivity primeActivity = this.activity;
                    primeActivity.statusText.setText(primeActivity.getString(R.string.Already_Subscribed));
                    primeActivity.preferences.setSubscribed(true);
                    if (primeActivity.monthlySelected) {
                        primeActivity.preferences.setPlan("monthly");
                    } else {
                        primeActivity.preferences.setPlan("weekly");
                    }
                    primeActivity.onMonthlyPurchased();
                    primeActivity.analytics = FirebaseAnalytics.getInstance(primeActivity);
                    Bundle bundle = new Bundle();
                    bundle.putString("in_app_purchased", "1");
                    primeActivity.analytics.logEvent("in_app_purchased", bundle);
                    primeActivity.startActivity(new Intent(primeActivity, MainActivity.class));
                    primeActivity.finish();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onPurchasesUpdated(ResponseInfo result, List list) {
        int responseCode = result.code;
        Toast makeText;
        PrimeActivity primeActivity = this.activity;
        // Purchases are handled only when the code is zero and a list came back. A zero code with
        // a null list falls into the else-if chain, matches none of its codes, and ends with the
        // error toast.
        if (responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                primeActivity.getClass();
                String token = purchase.b();
                // A null from b() throws out of the whole callback, so later purchases in the list
                // are not handled either.
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                TokenParams consumeParams = new TokenParams();
                consumeParams.purchaseToken = token;
                // Each purchase gets its own consume params and handler, and they go to whichever
                // client the selection flags pick below.
                ResponseHandler consumeHandler = new ResponseHandler(2);
                boolean monthly = primeActivity.monthlySelected;
                JSONObject jSONObject = purchase.c;
                String signature = purchase.b;
                String purchaseData = purchase.a;
                // The client is chosen from the current UI selection, not from the purchase.
                // monthlySelected picks monthlyClient, otherwise yearlySelected picks
                // yearlyClient, otherwise weeklyClient is used.
                if (monthly) {
                    // Consume is requested before a() is checked, so it is sent even for purchases
                    // that are then skipped as pending or not verified.
                    primeActivity.monthlyClient.consume(consumeParams, consumeHandler);
                    // Only an a() of 1 goes on. A value of 2 shows Subscription PENDING, 0 shows
                    // UNSPECIFIED_STATE, and any other value skips the purchase without changing
                    // the status.
                    if (purchase.a() != 1) {
                        if (purchase.a() != 2) {
                            if (purchase.a() == 0) {
                                primeActivity.statusText.setText("UNSPECIFIED_STATE");
                                continue;
                            }
                            continue;
                        }
                        primeActivity.statusText.setText("Subscription PENDING");
                        continue;
                    }
                    // An IOException from the verifier leaves verified false, so the purchase is
                    // treated as invalid and only a short toast is shown.
                    boolean verified = false;
                    try {
                        verified = PurchaseVerifier.verifyPurchase(purchaseData, signature);
                    } catch (IOException ignored) {
                    }
                    if (!verified) {
                        Toast.makeText(primeActivity.getApplicationContext(), "Error : invalid Purchase", 0).show();
                        continue;
                    }
                    // optBoolean defaults to true, so JSON without an acknowledged key counts as
                    // already acknowledged and no acknowledge call is sent.
                    if (!jSONObject.optBoolean("acknowledged", true)) {
                        String ackToken = purchase.b();
                        if (ackToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        RequestParams ackParams = new RequestParams();
                        ackParams.purchaseToken = ackToken;
                        // The acknowledgement result goes to the activity's monthlyAckListener.
                        // The status, preferences and hook below run at once, without waiting for
                        // that result.
                        primeActivity.monthlyClient.acknowledge(ackParams, primeActivity.monthlyAckListener);
                        primeActivity.statusText.setText(R.string.Already_Subscribed);
                        primeActivity.preferences.setSubscribed(true);
                        // logPurchase gets the monthly product id string and the same b() value
                        // that was used as the token.
                        primeActivity.logPurchase("dalle4_ci_monthly_sub", purchase.b());
                        if (primeActivity.monthlySelected) {
                            primeActivity.preferences.setPlan("monthly");
                        } else if (primeActivity.yearlySelected) {
                            primeActivity.preferences.setPlan("yearly");
                        } else {
                            primeActivity.preferences.setPlan("weekly");
                        }
                        primeActivity.onMonthlyPurchased();
                    } else {
                        // This literal text is shown in place of the localized Already_Subscribed
                        // string used on the acknowledge path.
                        primeActivity.statusText.setText("Already_Subscribed");
                    }
                    // Whether or not an acknowledgement was sent, a verified purchase marks the
                    // user subscribed, writes the plan again, and hides the purchase button (8 is
                    // View.GONE).
                    primeActivity.preferences.setSubscribed(true);
                    if (primeActivity.monthlySelected) {
                        primeActivity.preferences.setPlan("monthly");
                    } else if (primeActivity.yearlySelected) {
                        primeActivity.preferences.setPlan("yearly");
                    } else {
                        primeActivity.preferences.setPlan("weekly");
                    }
                    primeActivity.purchaseButton.setVisibility(8);
                } else if (primeActivity.yearlySelected) {
                    // The yearly path repeats the monthly one, but consumes, acknowledges and logs
                    // through yearlyClient, yearlyAckListener and the yearly product id.
                    primeActivity.yearlyClient.consume(consumeParams, consumeHandler);
                    if (purchase.a() != 1) {
                        if (purchase.a() != 2) {
                            if (purchase.a() == 0) {
                                primeActivity.statusText.setText("UNSPECIFIED_STATE");
                                continue;
                            }
                            continue;
                        }
                        primeActivity.statusText.setText("Subscription PENDING");
                        continue;
                    }
                    boolean verified = false;
                    try {
                        verified = PurchaseVerifier.verifyPurchase(purchaseData, signature);
                    } catch (IOException ignored) {
                    }
                    if (!verified) {
                        Toast.makeText(primeActivity.getApplicationContext(), "Error : invalid Purchase", 0).show();
                        continue;
                    }
                    if (!jSONObject.optBoolean("acknowledged", true)) {
                        String ackToken = purchase.b();
                        if (ackToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        RequestParams ackParams = new RequestParams();
                        ackParams.purchaseToken = ackToken;
                        primeActivity.yearlyClient.acknowledge(ackParams, primeActivity.yearlyAckListener);
                        primeActivity.statusText.setText(primeActivity.getString(R.string.Already_Subscribed));
                        primeActivity.preferences.setSubscribed(true);
                        primeActivity.logPurchase("dalle4_ci_yearly_sub", purchase.b());
                        if (primeActivity.monthlySelected) {
                            primeActivity.preferences.setPlan("monthly");
                        } else if (primeActivity.yearlySelected) {
                            primeActivity.preferences.setPlan("yearly");
                        } else {
                            primeActivity.preferences.setPlan("weekly");
                        }
                        primeActivity.onYearlyPurchased();
                    } else {
                        primeActivity.statusText.setText("Already_Subscribed");
                    }
                    primeActivity.preferences.setSubscribed(true);
                    if (primeActivity.monthlySelected) {
                        primeActivity.preferences.setPlan("monthly");
                    } else if (primeActivity.yearlySelected) {
                        primeActivity.preferences.setPlan("yearly");
                    } else {
                        primeActivity.preferences.setPlan("weekly");
                    }
                    primeActivity.purchaseButton.setVisibility(8);
                } else {
                    // The weekly path runs when neither flag is set. It differs from the other two
                    // only in its client, ack listener, product id and its localized
                    // invalid-purchase message.
                    primeActivity.weeklyClient.consume(consumeParams, consumeHandler);
                    if (purchase.a() != 1) {
                        if (purchase.a() != 2) {
                            if (purchase.a() == 0) {
                                primeActivity.statusText.setText("UNSPECIFIED_STATE");
                                continue;
                            }
                            continue;
                        }
                        primeActivity.statusText.setText("Subscription PENDING");
                        continue;
                    }
                    boolean verified = false;
                    try {
                        verified = PurchaseVerifier.verifyPurchase(purchaseData, signature);
                    } catch (IOException ignored) {
                    }
                    if (!verified) {
                        Toast.makeText(primeActivity.getApplicationContext(), primeActivity.getString(R.string.err_invalid_purchase), 0).show();
                        continue;
                    }
                    if (!jSONObject.optBoolean("acknowledged", true)) {
                        String ackToken = purchase.b();
                        if (ackToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        RequestParams ackParams = new RequestParams();
                        ackParams.purchaseToken = ackToken;
                        primeActivity.weeklyClient.acknowledge(ackParams, primeActivity.weeklyAckListener);
                        primeActivity.statusText.setText(primeActivity.getString(R.string.Already_Subscribed));
                        primeActivity.preferences.setSubscribed(true);
                        primeActivity.logPurchase("dalle4_ci_weekly_sub", purchase.b());
                        if (primeActivity.monthlySelected) {
                            primeActivity.preferences.setPlan("monthly");
                        } else if (primeActivity.yearlySelected) {
                            primeActivity.preferences.setPlan("yearly");
                        } else {
                            primeActivity.preferences.setPlan("weekly");
                        }
                        primeActivity.onWeeklyPurchased();
                    } else {
                        primeActivity.statusText.setText("Already_Subscribed");
                    }
                    primeActivity.preferences.setSubscribed(true);
                    if (primeActivity.monthlySelected) {
                        primeActivity.preferences.setPlan("monthly");
                    } else if (primeActivity.yearlySelected) {
                        primeActivity.preferences.setPlan("yearly");
                    } else {
                        primeActivity.preferences.setPlan("weekly");
                    }
                    primeActivity.purchaseButton.setVisibility(8);
                }
            }
            // Returning after the loop means the closing toast is reached only from the final
            // else.
            return;
        } else if (result.code == 7) {
            primeActivity.statusText.setText(2131886117);
            primeActivity.preferences.setSubscribed(true);
            if (primeActivity.monthlySelected) {
                primeActivity.preferences.setPlan("monthly");
            } else if (primeActivity.yearlySelected) {
                primeActivity.preferences.setPlan("yearly");
            } else {
                primeActivity.preferences.setPlan("weekly");
            }
            primeActivity.purchaseButton.setVisibility(8);
            return;
        } else if (result.code == -2) {
            primeActivity.statusText.setText("FEATURE_NOT_SUPPORTED");
            return;
        } else if (result.code == 3) {
            primeActivity.statusText.setText("BILLING_UNAVAILABLE");
            return;
        } else if (result.code == 1) {
            primeActivity.statusText.setText("USER_CANCELED");
            return;
        } else if (result.code == 5) {
            primeActivity.statusText.setText("DEVELOPER_ERROR");
            return;
        } else if (result.code == 4) {
            primeActivity.statusText.setText("ITEM_UNAVAILABLE");
            return;
        } else if (result.code == 12) {
            primeActivity.statusText.setText("NETWORK_ERROR");
            return;
        } else if (result.code == -1) {
            primeActivity.statusText.setText("SERVICE_DISCONNECTED");
            return;
        } else {
            // Any other code, and code 0 with a null list, builds a short toast that includes the
            // result's debug message, shown on the last line.
            makeText = Toast.makeText(primeActivity.getApplicationContext(), "Error " + result.debugMessage, 0);
        }
        makeText.show();
    }
}
