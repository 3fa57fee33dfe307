/*
 * Channel SDK operations that Unity calls with string arguments, an int-keyed value lookup, and
 * activity lifecycle hooks.
 */
package com.teltenor.game.sdk.base;

public interface IGameSdk {
    int getSdkType();
    void initSdk(String logoutNotifyUrl);
    void login(String obj);
    void logout();
    void pay(String obj);
    void enterUI(String info);
    void exitSdk();
    String getExtraValue(int type);
    void onResume();
    void onPause();
    void onDestroy();
}
