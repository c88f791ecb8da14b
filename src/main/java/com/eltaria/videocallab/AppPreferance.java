/*
 * Wraps one private SharedPreferences file named videocallab that holds three strings under fixed
 * keys. Each setter writes through apply(), which commits in the background, while later reads see
 * the new value at once.
 */
package com.eltaria.videocallab;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values: the ad placements as JSON, the user's token and name.
 */
public class AppPreferance {
    private static final String ADS = "ADS";
    private static final String JWT = "JWT";
    private static final String NAME = "NAME";
    private final SharedPreferences preferences;

    public AppPreferance(Context context) {
        preferences = context.getSharedPreferences("videocallab", Context.MODE_PRIVATE);
    }

    public void setADS(String ads) {
        preferences.edit().putString(ADS, ads).apply();
    }

    public String getADS() {
        // Returns null until setADS has run once.
        return preferences.getString(ADS, null);
    }

    public void setJWT(String jwt) {
        preferences.edit().putString(JWT, jwt).apply();
    }

    public void setName(String name) {
        preferences.edit().putString(NAME, name).apply();
    }

    public String getName() {
        // Returns an empty string, not null, before any name is set, so the value can go straight
        // into a TextView.
        return preferences.getString(NAME, "");
    }
}
