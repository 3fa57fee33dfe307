/*
 * Reports SDK outcomes back to the game: each public method names a Unity handler, and send packs
 * the code and message into one JSON string for it.
 */
package com.teltenor.game.sdk.base;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SDK's answers to the Unity object RECEIVER as {"code":…,"msg":…}.
 */
public class SdkCallback {
    public static final String RECEIVER = "SdkCallback";

    public static void doInitSdkCallback(int code, String msg) {
        send("OnInitSdk", code, msg);
    }

    public static void doLoginCallback(int code, String msg) {
        send("OnLogin", code, msg);
    }

    public static void doLogoutCallback(int code, String msg) {
        send("OnLogout", code, msg);
    }

    public static void doDialogCallback(int code, String msg) {
        send("OnDialog", code, msg);
    }

    private static void send(String method, int code, String msg) {
        try {
            // The code key is put first, so the string starts with it; a null msg leaves the msg
            // key out, giving for example {"code":10}.
            String json = new JSONObject().put("code", code).put("msg", msg).toString();
            UnityPlayer.UnitySendMessage(RECEIVER, method, json);
        } catch (JSONException e) {
            // A failed encoding is only printed, and Unity then gets no message at all.
            e.printStackTrace();
        }
    }
}
