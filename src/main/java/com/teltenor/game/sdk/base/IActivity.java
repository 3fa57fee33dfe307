/*
 * App identity and icons, plus the two SDK setup steps that PluginActivity calls on create.
 */
package com.teltenor.game.sdk.base;

import android.graphics.drawable.Drawable;

public interface IActivity {
    String getAppName();
    int getAppIconId();
    Drawable getAppIcon();
    Drawable getInfoIcon();
    void InitSdk();
    void setGameSdk();
}
