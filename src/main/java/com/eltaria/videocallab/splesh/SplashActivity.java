package com.eltaria.videocallab.splesh;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.WindowManager;

import com.eltaria.videocallab.APIService;
import com.eltaria.videocallab.AppPreferance;
import com.eltaria.videocallab.databinding.SplashBinding;
import com.eltaria.videocallab.startapp.LoginActivity;
import com.google.gson.Gson;

import f7.a0_2;
import f7.b_2;
import f7.c0_2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import p6.v_2;

import y3.a10;

/**
 * Fetches the ad placement IDs, saves them as JSON in preferences, then moves on to LoginActivity.
 */
public class SplashActivity extends androidx.appcompat.app.c_2 {

    private static final String TAG = "SplashActivity";
    public SplashBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is set before setContentView so the splash layout draws with no status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot_2());

        AppPreferance pre = new AppPreferance(this);
    c7.a_2 logging = new c7.a_2();
    // BODY level logs whole request and response bodies.
    logging.c(c7.a_2.a_3.BODY);
    v_2.a_2 clientBuilder = new v_2.a_2();
    clientBuilder.c.add(logging);
    // Hands every check to the platform default verifier, so hostname matching is the same as
    // without this object.
    HostnameVerifier hostnameVerifier = new HostnameVerifier() {
      @Override
      public boolean verify(String hostname, SSLSession session) {
        HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
        return hv.verify(hostname, session);
      }
    };
    a10.a(hostnameVerifier, clientBuilder.p);
    clientBuilder.p = hostnameVerifier;
        clientBuilder.a();
    c0_2.a_2 retrofitBuilder = new c0_2.a_2();
        retrofitBuilder.a();
        g7.a_2 converter = g7.a_2.c();
    retrofitBuilder.c.add(converter);
    APIService service = (APIService) retrofitBuilder.b().b();
        ArrayMap<String, String> map = new ArrayMap<>();
        // The request runs asynchronously. Navigation happens only in onResponse.
        service.adsManager().v(new f7.d_2<AdsModel>() {
      @Override
      public void onResponse(b_2<AdsModel> call, a0_2<AdsModel> response) {
          try {
              AdsModel model = response.b;
              {
                  Log.d("TAG", "run: "+response);
                  // Saved before LoginActivity starts, because its onCreate reads this JSON
                  // straight away. A null body is stored as the JSON text null.
                  pre.setADS(new Gson().toJson(model));
                  Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                  startActivity(i);
                  // Finishing removes the splash from the back stack.
                  finish();
              }
          } catch (Exception e) {
              // Any exception here is only logged, and the splash stays on screen.
              e.printStackTrace();
              Log.e(TAG, "onFailure: "+e.getMessage() );
          }
      }

      @Override
      public void onFailure(b_2<AdsModel> call, Throwable t) {
          // Failure is only logged. Nothing navigates, so the splash stays up.
          Log.e(TAG, "onFailure: " ,t);
      }
    });

    }
}
