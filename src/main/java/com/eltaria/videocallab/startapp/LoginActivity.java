/*
 * Start screen that turns the ad configuration saved by SplashActivity into ads and puts a
 * Facebook interstitial in front of MainActivity. onCreate first starts loading the interstitial,
 * then parses the stored JSON again and uses go_banner to pick Google or Facebook banner and
 * native ads. Tapping the start image shows the interstitial when it is ready, otherwise it opens
 * MainActivity at once. Dismissing the interstitial loads a fresh one and then opens MainActivity.
 */
package com.eltaria.videocallab.startapp;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.eltaria.videocallab.AppPreferance;
import com.eltaria.videocallab.Constants;
import com.eltaria.videocallab.MainActivity;
import com.eltaria.videocallab.R;
import com.eltaria.videocallab.databinding.StartAppBinding;
import com.eltaria.videocallab.splesh.AdsModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;
import com.google.gson.Gson;

public class LoginActivity extends AppCompatActivity {

    public StartAppBinding binding;
    /**
     * Current Facebook interstitial; set by fb_intertitial_ads during onCreate and replaced after
     * each dismissal, so the click handler and onDestroy use it without null checks.
     */
    public InterstitialAd fb_intertitial;
    /**
     * Facebook banner, created only on the Facebook path; it stays null on the Google path, which
     * is why onDestroy checks it.
     */
    private AdView adView;
    private NativeAd nativeAd;
    private static final String TAG = "LoginActivity";

    /**
     * Facebook path: adds a BANNER_HEIGHT_50 banner for fb_banner to bannerContainer and loads a
     * native ad for fb_native. Both loads are asynchronous; the native layout is added only when
     * onAdLoaded fires, and a load error just logs.
     */
    private void loadNativeAd(AdsModel model) {
        // Instantiate a AdView object.
        adView = new AdView(this, model.fb_banner, AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        binding.bannerContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Create a native ad request with the placement ID from the ads model.
         nativeAd = new NativeAd(this, model.fb_native);

        // Create a native ad listener
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Inflate Native Ad into Container

                LinearLayout adView = (LinearLayout) LayoutInflater.from(LoginActivity.this).inflate(R.layout.native_facebook, binding.facebook.nativeAdContainer, false);
                // adView here is the local layout just inflated with attachToRoot false, not the
                // banner field, so this addView is what places it in the container.
                binding.facebook.nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }


    /**
     * Given to every interstitial load, so a dismissed ad reloads and opens MainActivity.
     */
    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial displayed callback
            Log.e(TAG, "Interstitial ad displayed.");
        }

        // The shown ad is destroyed and the field cleared before reloading, so fb_intertitial_ads
        // finds null and skips a second destroy; the fresh unit then loads while MainActivity
        // opens.
        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback
            fb_intertitial.destroy();
            fb_intertitial = null;
            fb_intertitial_ads();
            Intent i = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(i);
        }

        // After an error isAdLoaded stays false, so taps on the start image go straight to
        // MainActivity.
        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback
            Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
        }

        // Left empty: readiness is polled with isAdLoaded when the start image is tapped.
        @Override
        public void onAdLoaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
            Log.d(TAG, "Interstitial ad clicked!");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
            Log.d(TAG, "Interstitial ad impression logged!");
        }
    };

    /**
     * Re-reads and parses the stored ads JSON on every call, so it needs SplashActivity to have
     * saved it first. Any previous unit is destroyed before a new one is created with
     * fb_intertitial and loaded with the shared listener.
     */
    public void fb_intertitial_ads() {
        AppPreferance pre = new AppPreferance(this);
        AdsModel model = new Gson().fromJson(pre.getADS(), AdsModel.class);
        if (fb_intertitial != null) {
            fb_intertitial.destroy();
            fb_intertitial = null;
        }
        // Create the interstitial unit with the placement ID from the ads model.
        fb_intertitial = new InterstitialAd(this, model.fb_intertitial);
        // Load the interstitial ad

        fb_intertitial.loadAd(fb_intertitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StartAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Called before the click listener is set, so fb_intertitial is never null when tapped and
        // the ad can load while the screen is shown.
        fb_intertitial_ads();

        binding.ivStartApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.viewpush);
                view.startAnimation(animation);
                // An ad still loading or one that failed counts as not loaded, so a tap never
                // waits; when the ad is shown, navigation happens in onInterstitialDismissed
                // instead.
                if (fb_intertitial.isAdLoaded()) {
                    fb_intertitial.show();
                } else {
                    Intent i = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(i);
                }
            }
        });



        AppPreferance pre = new AppPreferance(this);
        AdsModel model = new Gson().fromJson(pre.getADS(), AdsModel.class);
        // A non-empty go_banner selects Google ads and an empty one selects Facebook; only its
        // emptiness is tested. Example: go_banner "" hides myTemplate and calls loadNativeAd,
        // which uses fb_banner and fb_native.
        if (!model.go_banner.isEmpty()) {
            binding.facebook.llNative.setVisibility(View.GONE);
            MobileAds.initialize(this);

            // Build the Google native ad loader
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, Constants.NATIVE_AD);
            OnNativeAdLoadedListener nativeAdLoadedListener = new OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(0xFFFF6666)).build();
                    TemplateView template = binding.myTemplate;
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);

                }
            };
            loaderBuilder.forNativeAd(nativeAdLoadedListener);
            AdLoader adLoader = loaderBuilder.build();
            // Requests a native ad for Constants.NATIVE_AD rather than a model field; the template
            // is filled in the listener when the ad arrives.
            adLoader.loadAd(new AdRequest.Builder().build());
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adViewBottom.loadAd(adRequest);
        } else {
            binding.myTemplate.setVisibility(View.GONE);
            loadNativeAd(model);
        }
    }

    @Override
    public void onDestroy() {
        // The ads hold this activity, so they are released with it.
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Not null-checked: onCreate always assigns it, and each dismissal replaces it at once.
        fb_intertitial.destroy();
        super.onDestroy();
    }
}
