package com.eltaria.videocallab.call;

/**
 * The API's answer to a video request: the URL of the next video to play.
 */
public class CallModel {
    public String video;
}
