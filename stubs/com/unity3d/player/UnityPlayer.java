/*
 * Prints and records each message as "object method payload" instead of delivering it to a Unity
 * scene.
 */
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Unity's engine: prints each message sent to the game and keeps it for the tests.
 */
public class UnityPlayer {
    public static Activity currentActivity;
    public static final List<String> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + " " + method + " " + message;
        System.out.println("Unity: " + line);
        messages.add(line);
    }
}
