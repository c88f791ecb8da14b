package com.eltaria.videocallab;

/**
 * App-wide settings: the Google native ad unit and the API server's base URL.
 */
public class Constants {
    public static final String NATIVE_AD = "ca-app-pub-3940256099942544/2247696110";

    /**
     * The API server on this machine (the stand-in in stubs/ listens on this port).
     */
    public static final String BASE_URL = "http://localhost:8421/";
}
