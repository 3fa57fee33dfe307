/*
 * Holds the app ID and key passed to the EEFN constructor.
 */
package com.teltenor.game.sdk.Yxd;

public class GameConstant {
    public static final String AppID = "YOUR_APP_ID";
    public static final String AppKey = "YOUR_APP_KEY";
}
