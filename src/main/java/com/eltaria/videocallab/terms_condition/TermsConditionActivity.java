/*
 * Displays the privacy policy page in a WebView, with the back arrow acting as the system Back.
 */
package com.eltaria.videocallab.terms_condition;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltaria.videocallab.databinding.TermsConditionBinding;

public class TermsConditionActivity extends AppCompatActivity {
    public TermsConditionBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TermsConditionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // JavaScript is enabled before loadUrl so the page's scripts run on the first load.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.loadUrl("https://policy-host.example/2022/07/privacy-policy-we-have-built-app-app-as.html");


    }
}
