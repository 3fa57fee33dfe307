/*
 * Listener with two callbacks: a Bundle on success, or an error code and message on failure.
 */
package com.eefngame.multisdk.api;

import android.os.Bundle;

/**
 * Stand-in for the EEFN SDK's answer listener.
 */
public interface EEFN_Listener {
    void onSuccess(Bundle msg);

    void onFailture(int errcode, String errmsg);
}
