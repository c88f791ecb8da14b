package com.eltaria.videocallab.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.c_2;

import com.eltaria.videocallab.APIService;
import com.eltaria.videocallab.AppPreferance;
import com.eltaria.videocallab.MainActivity;
import com.eltaria.videocallab.databinding.ProfileBinding;

import f7.a0_2;
import f7.b_2;
import f7.c0_2;
import f7.d_2;

import java.util.Map;

import org.json.JSONObject;

import p6.t_2;
import p6.y;

/**
 * Screen where the user enters a name and registers it. On success the returned jwt and username
 * are stored and MainActivity opens.
 */
public class ProfileActivity extends c_2 {
    private static final String TAG = "ProfileActivity";
    public ProfileBinding binding;
    public Context context;

    /**
     * Returns false when there is no active network, or when the active one is not connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding =  ProfileBinding.inflate(getLayoutInflater())).getRoot_2());
        context = ProfileActivity.this;
        AppPreferance preferance = new AppPreferance(this);
        c0_2.a_2 builder = new c0_2.a_2();
        builder.a();
        builder.c.add(g7.a_2.c());
        APIService service = (APIService) builder.b().b();
        // Read once when the screen is created. The same value is sent as uniqid on every submit.
        final String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a zero-length name is rejected; a name made only of spaces passes this
                // check.
                if (binding.edtFirstName.getText().toString().isEmpty()) {
                    binding.tlFirst.setError("Please enter first name");
                } else {
                    if (isNetworkConnected()) {
                        Map<String, Object> inParams = new ArrayMap<>();
                        inParams.put("uniqid", android_id);
                        inParams.put("username", binding.edtFirstName.getText().toString());
                        // An unparsable media type falls back to null
                        t_2 mediaType = null;
                        try {
                            mediaType = q6.c_2.a("application/json; charset=utf-8");
                        } catch (IllegalArgumentException e) {
                        }
                        // The body is a JSON object with two keys, uniqid and username, built from
                        // the map above.
                        y requestBody = y.c(mediaType, new JSONObject(inParams).toString());
                        service.createUser(requestBody).v(new d_2<ProfileModel>() {
                            @Override
                            public void onResponse(b_2<ProfileModel> call, a0_2<ProfileModel> response) {
                                // Any exception thrown while reading the response or saving
                                // preferences is printed. The user then stays on this screen.
                                try {
                                    ProfileModel body = response.b;
                                    preferance.setJWT(body.jwt);
                                    preferance.setName(body.username);
                                    Intent i = new Intent(ProfileActivity.this, MainActivity.class);
                                    startActivity(i);
                                    // Finishing removes this screen from the back stack, so Back
                                    // from MainActivity does not return here.
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(b_2<ProfileModel> call, Throwable t) {
                                // Failures are only logged. The screen stays as it is and submit
                                // can be pressed again.
                                Log.e(TAG, "onFailure: ", t);
                            }
                        });
                    } else {
                        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context);
                        builder.a.f = "Please enable your Internet connection !";
                        builder.a.i = true;
                        builder.b(new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        androidx.appcompat.app.b_2 alert = builder.a();
                        alert.show();
                    }
                }
            }
        });
        binding.edtFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the error on any edit, so it disappears as soon as the user starts
                // typing.
                binding.tlFirst.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.edtLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same as for the first name: any edit clears the last-name error.
                binding.tlLast.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
