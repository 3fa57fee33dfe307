/*
 * Base activity for a Unity game: on create, the subclass registers and initialises its channel
 * SDK, and resume, pause and destroy are then forwarded to that SDK through SdkRoot.
 */
package com.teltenor.game.sdk.base;

import android.os.Bundle;

import com.teltenor.game.sdk.SdkRoot;
import com.unity3d.player.UnityPlayerActivity;

/** Sets and initialises the channel's SDK on create, then hands it the activity's lifecycle. */
public abstract class PluginActivity extends UnityPlayerActivity implements IActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setGameSdk must come first, because InitSdk and every lifecycle override dereference
        // SdkRoot.getGameSdk().
        setGameSdk();
        InitSdk();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkRoot.getGameSdk().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkRoot.getGameSdk().onPause();
    }

    @Override
    protected void onDestroy() {
        // The SDK is torn down before super.onDestroy, while the activity is still alive.
        SdkRoot.getGameSdk().onDestroy();
        super.onDestroy();
    }
}
