/*
 * Launches the plugin activity under Robolectric and reads commands from standard input, one per
 * line, standing in for Unity's calls into the SDK. Each line is a method name with an optional
 * argument. The commands account and sdklogout steer the EEFN stub first. Then every declared SDK
 * method with that name is invoked reflectively, and any return value is echoed.
 */
package com.lanvorix.yxd8849.a360;

import com.sdk8849game.EEFN;
import com.teltenor.game.sdk.SdkRoot;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/** The example host, playing Unity: see the README. */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    public static void main(String[] args) {
        // The exit status is 0 only when the JUnit run succeeds.
        System.exit(JUnitCore.runClasses(UnityHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ActivityController<KingLandsPluginActivity> controller =
                Robolectric.buildActivity(KingLandsPluginActivity.class).setup();
        Object sdk = SdkRoot.getGameSdk();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of 2 keeps spaces inside the argument, so "pay {'tradeNo':'T1'}" gives the
            // name pay and the whole JSON.
            String[] cmd = line.trim().split(" ", 2);
            String arg = cmd.length > 1 ? cmd[1] : null;
            if (cmd[0].equals("account")) {
                EEFN.account = arg;
            } else if (cmd[0].equals("sdklogout")) {
                KingLandsPluginActivity.eefn.personLogsOut();
            }
            // Unity calls through JNI, which reaches package-private methods too.
            for (Method m : sdk.getClass().getDeclaredMethods()) {
                if (m.getName().equals(cmd[0])) {
                    m.setAccessible(true);
                    Class<?>[] types = m.getParameterTypes();
                    Object result = types.length == 0 ? m.invoke(sdk)
                            : m.invoke(sdk, types[0] == int.class ? Integer.valueOf(arg) : arg);
                    if (m.getReturnType() != void.class) {
                        System.out.println(line + " -> " + result);
                    }
                }
            }
        }
        controller.pause().stop().destroy();
    }
}
