/*
 * Full-screen splash that fetches the ad configuration with Retrofit, stores it in AppPreferance
 * as JSON and only then opens LoginActivity. The call is asynchronous, so onCreate returns at once
 * and navigation happens from the callback. If the request fails or returns no body, nothing is
 * stored and the user stays on the splash with no retry.
 */
package com.eltaria.videocallab.splesh;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.eltaria.videocallab.APIService;
import com.eltaria.videocallab.AppPreferance;
import com.eltaria.videocallab.Constants;
import com.eltaria.videocallab.databinding.SplashBinding;
import com.eltaria.videocallab.startapp.LoginActivity;
import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";
    public SplashBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created before the callback so the anonymous Callback can capture it; it must stay
        // effectively final for that.
        AppPreferance pre = new AppPreferance(this);
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    clientBuilder.addInterceptor(logging);
    HostnameVerifier hostnameVerifier = new HostnameVerifier() {
      @Override
      public boolean verify(String hostname, SSLSession session) {
        HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
        return hv.verify(hostname, session);
      }
    };
    clientBuilder.hostnameVerifier(hostnameVerifier);
        clientBuilder.build();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(Constants.BASE_URL);
        GsonConverterFactory converter = GsonConverterFactory.create();
    retrofitBuilder.addConverterFactory(converter);
    // Retrofit generates the APIService implementation from its annotations, resolves paths
    // against Constants.BASE_URL and parses replies into AdsModel with Gson.
    APIService service = retrofitBuilder.build().create(APIService.class);
        // enqueue returns at once and runs the request in the background; Retrofit on Android
        // delivers onResponse and onFailure on the main thread, so starting an activity there is
        // allowed.
        service.adsManager().enqueue(new Callback<AdsModel>() {
      @Override
      public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
          try {
              AdsModel model = response.body();
              // An error status has no body: nothing is saved and the splash stays, as on failure.
              if (model != null) {
                  Log.d("TAG", "run: "+response);
                  // Saved before LoginActivity starts, because its onCreate reads this JSON
                  // straight away.
                  pre.setADS(new Gson().toJson(model));
                  Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                  startActivity(i);
                  // Finishing removes the splash from the back stack, so Back from LoginActivity
                  // does not return here.
                  finish();
              }
          } catch (Exception e) {
              // Any exception while saving or navigating is only logged, leaving the splash
              // showing.
              e.printStackTrace();
              Log.e(TAG, "onFailure: "+e.getMessage() );
          }
      }

      @Override
      public void onFailure(Call<AdsModel> call, Throwable t) {
          // A network or parse failure is only logged; no activity starts.
          Log.e(TAG, "onFailure: " ,t);
      }
    });

    }
}
