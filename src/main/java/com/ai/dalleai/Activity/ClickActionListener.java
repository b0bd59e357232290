/*
 * One View.OnClickListener type whose onClick casts the stored target according to kind. Kind 0
 * closes an ImageFullViewActivity, kind 1 empties a list screen's search field, kind 2 opens the
 * start drawer, and any other kind opens the app's store listing from the splash screen. Because
 * target is an Object, the caller must pair each kind with the matching target type, or onClick
 * throws ClassCastException.
 */
package com.ai.dalleai.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import binding.DrawerScreenBinding;
import app.binding.ListScreenBinding;

// Click handler whose action is selected by kind.
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ImageFullViewActivity imageFullViewActivity = (ImageFullViewActivity) target;
                imageFullViewActivity.finish();
                break;
            }
            case 1: {
                ListScreenBinding listScreenBinding = (ListScreenBinding) target;
                // Setting empty text also notifies any TextWatcher attached to the field.
                listScreenBinding.searchEditText.setText("");
                break;
            }
            case 2: {
                DrawerScreenBinding drawerScreenBinding = (DrawerScreenBinding) target;
                DrawerLayout drawerLayout = drawerScreenBinding.drawerLayout;
                // If no drawer view uses the START gravity, an exception is thrown.
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) target;
                try {
                    // The market scheme opens only when some installed app handles it. The id is
                    // this app's own package name, so the listing shown is always this app's.
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + splashActivity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // With no market handler, the same listing opens through the web address
                    // instead. An ActivityNotFoundException thrown by this second call is not
                    // caught here.
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + splashActivity.getPackageName())));
                }
                break;
            }
        }
    }
}
