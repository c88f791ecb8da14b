/*
 * Plain holder for six ad unit strings, filled and serialized by Gson.
 */
package com.eltaria.videocallab.splesh;

public class AdsModel {
    public String fb_banner;
    public String fb_intertitial;
    public String fb_native;

    public String go_banner;
    public String go_intertitial;
    public String go_native;
}
