package com.ai.dalleai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import adapters.ImagePagerAdapter;
import app.ui.GeneratorFragment;
import app.ui.ImageToImageFragment;
import binding.DrawerScreenBinding;
import bindingbase.BindingInflater;

import com.ai.dalleai.R;

import java.util.Arrays;

/**
 * The main screen: text-to-image and image-to-image pages with their two tabs, the feature cards,
 * and the drawer that the menu button opens.
 */
public class MainActivity extends AppCompatActivity {
    public DrawerScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DrawerScreenBinding) BindingInflater.setContent(this, R.layout.activity_main);
        binding.viewPager.setAdapter(new ImagePagerAdapter(this, Arrays.asList(new GeneratorFragment(), new ImageToImageFragment())));
        binding.textTab.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.imageTab.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.menuButton.setOnClickListener(new ClickActionListener(binding, 2));
        open(binding.proButton, PrimeActivity.class);
        open(binding.premiumIcon, PrimeActivity.class);
        open(binding.babyCard, BabyPredictActivity.class);
        open(binding.headshotCard, HeadshotGeneratorActivity.class);
        open(binding.enhanceCard, FaceAndImageEnhanceActivity.class);
    }

    private void open(View view, Class<?> screen) {
        view.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawers();
            startActivity(new Intent(this, screen));
        });
    }

    /** Called when a main-screen animation ends; nothing on this screen waits for one. */
    public void onAnimationFinished() {
    }
}
