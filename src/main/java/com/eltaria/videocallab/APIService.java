/*
 * Declares the three HTTP calls Retrofit turns into requests against the base URL: the ad
 * placements, user creation from a raw request body, and a video lookup.
 */
package com.eltaria.videocallab;

import com.eltaria.videocallab.call.CallModel;
import com.eltaria.videocallab.profile.ProfileModel;
import com.eltaria.videocallab.splesh.AdsModel;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The API server's calls, relative to Constants.BASE_URL.
 */
public interface APIService {
    @GET("adsManager")
    Call<AdsModel> adsManager();

    @POST("createUser")
    Call<ProfileModel> createUser(@Body RequestBody body);

    /**
     * Both values go as query parameters, for example uniqid=device-1&type=girls.
     */
    @GET("video")
    Call<CallModel> video(@Query("uniqid") String uniqid, @Query("type") String type);
}
