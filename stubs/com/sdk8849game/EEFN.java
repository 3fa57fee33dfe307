/*
 * Imitates the channel SDK by logging each call to stdout and the static calls list, with the
 * static account and refuse fields steering login and init for the tests.
 */
package com.sdk8849game;

import android.app.Activity;
import android.os.Bundle;

import com.eefngame.multisdk.api.EEFN_Listener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the channel's EEFN SDK: prints and keeps each call. account is the name typed at its
 * login window (null: cancelled); refuse fails the init. Billing always answers unpaid.
 */
public class EEFN {
    public static final List<String> calls = new ArrayList<>();
    public static String account;
    public static boolean refuse;
    private EEFN_Listener accountListener;

    public EEFN(Activity activity, String appId, String appKey, EEFN_Listener l) {
        if (refuse || appId.isEmpty() || appKey.isEmpty()) {
            l.onFailture(-1, "init refused");
        } else {
            l.onSuccess(new Bundle());
        }
    }

    public void gameSetAccountListener(EEFN_Listener l) {
        accountListener = l;
    }

    /** The person logs out in the SDK's own window. */
    public void personLogsOut() {
        accountListener.onSuccess(new Bundle());
    }

    public void gameLogin(EEFN_Listener l) {
        log("gameLogin " + account);
        if (account == null) {
            l.onFailture(-1, "cancelled");
            return;
        }
        Bundle b = new Bundle();
        b.putString("username", account);
        b.putString("token", UUID.randomUUID().toString());
        l.onSuccess(b);
    }

    public void gamePay(int amount, String tradeNo, String serverName, EEFN_Listener l) {
        log("gamePay " + amount + " " + tradeNo + " " + serverName + " -> unpaid");
        l.onFailture(-1, "unpaid");
    }

    public void submitExtendData(String uid, String roleName, String roleLevel, int serverId, String serverName) {
        log("submitExtendData " + uid + " " + roleName + " " + roleLevel + " " + serverId + " " + serverName);
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    private static void log(String call) {
        System.out.println("EEFN: " + call);
        calls.add(call);
    }
}
