/*
 * Static holder shared by the whole process: the activity registers the channel SDK once, and
 * later callers read it back through getGameSdk().
 */
package com.teltenor.game.sdk;

import android.app.Activity;

import com.teltenor.game.sdk.base.IGameSdk;

/** Holds the activity and the channel's SDK, which the Unity side takes with getGameSdk(). */
public class SdkRoot {
    private static Activity activity;
    private static IGameSdk gameSdk;

    public static void setActivity(Activity act) {
        activity = act;
    }

    public static void setGameSdk(IGameSdk sdk) {
        gameSdk = sdk;
    }

    public static IGameSdk getGameSdk() {
        // Gives null until setGameSdk has run, and PluginActivity's lifecycle calls do not check
        // for that.
        return gameSdk;
    }
}
