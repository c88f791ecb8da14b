/*
 * Gson fills these fields by JSON key from createUser replies; ProfileActivity reads only jwt and
 * username.
 */
package com.eltaria.videocallab.profile;

public class ProfileModel {
    public String jwt;
    public String uniqid;
    public String username;
    public String girlsonline;
    public String message;
}
