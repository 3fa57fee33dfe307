/*
 * Hosts the plugin and creates the one EEFN instance that the game's SDK calls share. InitSdk
 * registers this activity with SdkRoot, builds the static eefn from GameConstant's ID and key, and
 * routes the init and account results to SdkCallback. setGameSdk installs a GameSdk, which reads
 * eefn directly, so InitSdk must run before any GameSdk call that uses it. The name and icon
 * getters return null or 0.
 */
package com.lanvorix.yxd8849.a360;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.eefngame.multisdk.api.EEFN_Listener;
import com.sdk8849game.EEFN;
import com.teltenor.game.sdk.SdkRoot;
import com.teltenor.game.sdk.Yxd.GameConstant;
import com.teltenor.game.sdk.Yxd.GameSdk;
import com.teltenor.game.sdk.base.IActivity;
import com.teltenor.game.sdk.base.PluginActivity;
import com.teltenor.game.sdk.base.SdkCallback;
import com.unity3d.player.UnityPlayer;

public class KingLandsPluginActivity extends PluginActivity implements IActivity {
    /**
     * Static so GameSdk can reach it without a reference to this activity; it stays null until
     * InitSdk runs.
     */
    public static EEFN eefn;

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public int getAppIconId() {
        return 0;
    }

    @Override
    public Drawable getAppIcon() {
        return null;
    }

    @Override
    public Drawable getInfoIcon() {
        return null;
    }


    @Override
    public void InitSdk() {
        // The activity is registered with SdkRoot before the SDK object is built.
        SdkRoot.setActivity(this);
        /** 初始化*/
        eefn = new EEFN(this, GameConstant.AppID,
                GameConstant.AppKey, new EEFN_Listener() {

            @Override
            public void onSuccess(Bundle msg) {
                // Code 10 means success here, and the login and logout callbacks use the same
                // code.
                SdkCallback.doInitSdkCallback(10, "初始化成功");
            }

            @Override
            public void onFailture(int errcode, String errmsg) {
                System.out.println("初始化失败: " + errmsg);
                // A failed init is only printed and then closes the current activity; no callback
                // goes to the game.
                UnityPlayer.currentActivity.finish();
            }
        });
        // 设置登出成功后的回调
        eefn.gameSetAccountListener(new EEFN_Listener() {

            @Override
            public void onSuccess(Bundle msg) {
                // Success of the account listener is reported to the game as a logout, and its
                // failure is ignored.
                SdkCallback.doLogoutCallback(10, "登出成功");

            }

            @Override
            public void onFailture(int errcode, String errmsg) {
            }
        });
    }

    @Override
    public void setGameSdk() {
        SdkRoot.setGameSdk(new GameSdk());
    }
}
