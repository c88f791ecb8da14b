/*
 * Inflates the main layout through view binding, fills the name label from saved preferences and
 * wires every click target. The drawer button opens the start-side drawer and the main area closes
 * it. The match button and two drawer items start other screens, and the share and rate items hand
 * intents to other apps. All of this work happens in onCreate.
 */
package com.eltaria.videocallab;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.eltaria.videocallab.databinding.MainBinding;
import com.eltaria.videocallab.profile.ProfileActivity;
import com.eltaria.videocallab.terms_condition.TermsConditionActivity;
import com.eltaria.videocallab.user.UserTypeActivity;

/**
 * Main screen: greets the saved user, starts a match, and offers the drawer's profile, privacy
 * policy, share and rate items.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read outside the class by the tests.
     */
    public MainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getName yields an empty string before any profile has been saved, so the label is blank
        // rather than failing.
        binding.tvName.setText(new AppPreferance(this).getName());

        binding.mainview.ivDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // START follows layout direction, so in right-to-left locales the drawer slides in
                // from the right.
                binding.drawerView.openDrawer(GravityCompat.START);
            }
        });
        binding.mainview.ivStartMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, UserTypeActivity.class));
            }
        });
        binding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerView.closeDrawer(GravityCompat.START);
            }
        });
        binding.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ProfileActivity.class));
            }
        });
        binding.llTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, TermsConditionActivity.class));
            }
        });
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                // Wrapping the send intent in a chooser lets the user pick the target app; the
                // send intent travels inside the chooser as EXTRA_INTENT.
                startActivity(Intent.createChooser(share, "Share"));
            }
        });
        binding.llRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the store details URI from getPackageName, so it follows the installed
                // package id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });
    }
}
