/*
 * Shows the call screen for the type passed in the TYPE extra. On the call button it asks the API
 * for a video of that type, keyed by the device's ANDROID_ID. A loader animation shows while the
 * request runs and is hidden in both Retrofit callbacks. A successful answer opens
 * CallConnectActivity with the video URL and the same type. Without an active network no request
 * is made, and an alert asks the user to connect.
 */
package com.eltaria.videocallab.call;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.eltaria.videocallab.APIService;
import com.eltaria.videocallab.Constants;
import com.eltaria.videocallab.connect.CallConnectActivity;
import com.eltaria.videocallab.databinding.CallNowBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Call screen for the TYPE chosen on the gender screen: the call button asks the API for a video
 * of that type and opens CallConnectActivity with it.
 */
public class CallNowActivity extends AppCompatActivity {
    private static final String TAG = "CallNowActivity";
    public CallNowBinding binding;
    public String type;

    /**
     * Returns false when there is no active network or when that network is not connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CallNowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when the extra is missing; it is then sent as a null query value, which Retrofit
        // leaves out of the URL.
        type = getIntent().getStringExtra("TYPE");
        // Builds a fresh Retrofit client each time the activity is created, with Gson converting
        // JSON answers into CallModel.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(Constants.BASE_URL);
        builder.addConverterFactory(GsonConverterFactory.create());
        APIService service = builder.build().create(APIService.class);
        // Read once and captured by the click listener below, hence final.
        final String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.ivCallNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkConnected()) {
                    binding.animationView.setVisibility(View.VISIBLE);
                    // enqueue runs the request off the main thread and, on Android, delivers both
                    // callbacks on the main thread, so touching views there is allowed.
                    service.video(android_id, type).enqueue(new Callback<CallModel>() {
                        @Override
                        public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                            try {
                                Intent i = new Intent(CallNowActivity.this, CallConnectActivity.class);
                                // An answer with no body, such as an error status, makes this line
                                // throw; the catch logs it, and the loader is still hidden below.
                                i.putExtra("VIDEO", response.body().video);
                                i.putExtra("TYPE", type);
                                startActivity(i);
                            } catch (Exception e) {
                                Log.e(TAG, "onResponse: ", e);
                            }
                            // Outside the try, so the loader disappears whether or not the next
                            // screen was started.
                            binding.animationView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Call<CallModel> call, Throwable t) {
                            Log.e(TAG, "onFailure: ", t);
                            binding.animationView.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // When offline, no request is sent and the loader is never made visible.
                    AlertDialog.Builder builder = new AlertDialog.Builder(CallNowActivity.this);
                    builder.setMessage("Please enable your Internet connection !");
                    builder.setCancelable(true);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();
                }
            }
        });
    }
}
