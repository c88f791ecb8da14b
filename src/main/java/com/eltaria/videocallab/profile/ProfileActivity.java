/*
 * Shows a profile form that registers the device with a backend under a user-entered first name.
 * On submit, an empty first name only marks the field with an error. Otherwise, when a network is
 * connected, the device's ANDROID_ID and the name are sent as JSON through APIService.createUser.
 * A successful reply is stored in AppPreferance before MainActivity replaces this screen. Without
 * a connection, a dismissible dialog appears instead and no request is made. Text watchers clear
 * field errors as the user types.
 */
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.eltaria.videocallab.APIService;
import com.eltaria.videocallab.AppPreferance;
import com.eltaria.videocallab.Constants;
import com.eltaria.videocallab.MainActivity;
import com.eltaria.videocallab.databinding.ProfileBinding;

import java.util.Map;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProfileActivity extends AppCompatActivity {
    private static final String TAG = "ProfileActivity";
    /**
     * Set in onCreate before any listener is attached, and read by all of them.
     */
    public ProfileBinding binding;
    public Context context;

    /**
     * Returns false when there is no active network at all, since getActiveNetworkInfo then gives
     * null. Otherwise it reports whether that network is connected.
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
        setContentView((binding =  ProfileBinding.inflate(getLayoutInflater())).getRoot());
        context = ProfileActivity.this;
        // Captured by the response callback, which writes the JWT and the name into it.
        AppPreferance preferance = new AppPreferance(this);
        // The client is built once per onCreate, with Gson, so createUser replies are parsed into
        // ProfileModel.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(Constants.BASE_URL);
        builder.addConverterFactory(GsonConverterFactory.create());
        APIService service = builder.build().create(APIService.class);
        // Read once and reused as the uniqid for every submit from this screen.
        final String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty string is rejected; a name made only of spaces passes and is sent
                // unchanged.
                if (binding.edtFirstName.getText().toString().isEmpty()) {
                    binding.tlFirst.setError("Please enter first name");
                } else {
                    if (isNetworkConnected()) {
                        // Serialized below as one JSON object with the keys uniqid and username;
                        // the last-name field is not included.
                        Map<String, Object> inParams = new ArrayMap<>();
                        inParams.put("uniqid", android_id);
                        inParams.put("username", binding.edtFirstName.getText().toString());
                        // An unparsable media type falls back to null
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaType.get("application/json; charset=utf-8");
                        } catch (IllegalArgumentException e) {
                        }
                        // The body is the map's JSON text. If mediaType stayed null, the body
                        // carries no content type.
                        RequestBody requestBody = RequestBody.create(mediaType, new JSONObject(inParams).toString());
                        // enqueue returns at once; the result arrives later in one of the two
                        // callbacks below.
                        service.createUser(requestBody).enqueue(new Callback<ProfileModel>() {
                            @Override
                            public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
                                // Any exception thrown while reading the response or saving
                                // preferences is printed. The user then stays on this screen.
                                // A toast tells of it.
                                try {
                                    // On an HTTP error response, body() is null, so reading
                                    // body.jwt throws and lands in the catch below, which shows
                                    // the toast.
                                    ProfileModel body = response.body();
                                    // Both values are stored before the next screen is started.
                                    preferance.setJWT(body.jwt);
                                    preferance.setName(body.username);
                                    Intent i = new Intent(ProfileActivity.this, MainActivity.class);
                                    startActivity(i);
                                    // finish removes this screen, so Back from MainActivity does
                                    // not return to the form.
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ProfileModel> call, Throwable t) {
                                // Failures are logged and a toast tells of them. The screen stays
                                // as it is and submit can be pressed again.
                                Log.e(TAG, "onFailure: ", t);
                                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // Shadows the Retrofit builder above; this one only builds the
                        // no-connection dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("Please enable your Internet connection !");
                        // Cancelable, so the Back key also closes it; OK cancels it the same way.
                        builder.setCancelable(true);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog alert = builder.create();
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
                // Clears the empty-name error on any change to the text, deletions included.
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
                binding.tlLast.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon behaves like the system Back key.
                onBackPressed();
            }
        });
    }
}
