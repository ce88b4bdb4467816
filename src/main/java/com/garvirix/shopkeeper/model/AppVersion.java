/*
 * Holds app version info as three strings, filled either by setters or by from(), which converts
 * any object to this type through a Gson JSON round trip.
 */
package com.garvirix.shopkeeper.model;

import com.google.gson.Gson;

/**
 * latest app version info
 */

public class AppVersion {

    private String versionCode;
    private String versionName;
    private String updateForce;

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * Returns versionCode as an int, or 0 when it is null or not an integer, such as "1.2".
     */
    public int getVersionCodeInt() {
        try {
            return Integer.parseInt(versionCode);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateForce() {
        return updateForce;
    }

    public void setUpdateForce(String updateForce) {
        this.updateForce = updateForce;
    }

    /**
     * Fields are matched by JSON key name, and absent keys leave their fields null.
     */
    public static AppVersion from(Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        return gson.fromJson(json, AppVersion.class);
    }
}
