/*
 * Turns the game's JSON-string calls into calls on KingLandsPluginActivity.eefn, posting the SDK
 * calls to the UI thread of UnityPlayer.currentActivity. login stores username and token, and
 * getExtraValue later returns them. enterUI with uiType 201 stores role and server fields, and pay
 * sends the servername kept from the last such call. Results go back through SdkCallback, and JSON
 * that fails to parse gives a dialog callback with code 3.
 */
package com.teltenor.game.sdk.Yxd;

import android.os.Bundle;

import com.eefngame.multisdk.api.EEFN_Listener;
import com.lanvorix.yxd8849.a360.KingLandsPluginActivity;
import com.teltenor.game.sdk.base.IGameSdk;
import com.teltenor.game.sdk.base.SdkCallback;
import com.unity3d.player.UnityPlayer;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class GameSdk implements IGameSdk {

    /**
     * These are the keys that getExtraValue accepts.
     */
    public static final int ExtraValueType_OPENID = 101;
    public static final int ExtraValueType_INFO = 102;
    public static final int ExtraValueType_SIGN = 103;

    String uid;

    String rolename;
    String rolelevel;
    String serverId;
    String servername;
    String username;
    String token;

    @Override
    public int getSdkType() {
        return 1043;
    }

    @Override
    public void initSdk(String logoutNotifyUrl) {


        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });


    }

    @Override
    public void login(String obj) {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KingLandsPluginActivity.eefn.gameLogin(new EEFN_Listener() {

                    @Override
                    public void onSuccess(Bundle msg) {
                        // Username and token are stored before the callback, so the game can read
                        // them through getExtraValue as soon as it is notified.
                        username = msg.getString("username");
                        token = msg.getString("token");
                        SdkCallback.doLoginCallback(10, "登录成功");
                    }

                    @Override
                    public void onFailture(int errcode, String errmsg) {
                        // The SDK's error code and message pass through unchanged.
                        SdkCallback.doLoginCallback(errcode, errmsg);
                    }
                });

            }
        });
    }

    @Override
    public void logout() {
    }

    @Override
    public void pay(String obj) {
        try {
            JSONObject jobj = new JSONObject(obj);
            String tradeNo = jobj.getString("tradeNo");
            // The amount is read from the key "mount". For example, {"tradeNo":"A1","mount":6}
            // becomes gamePay(6, "A1", servername, …), and a missing key throws JSONException.
            int amount = jobj.getInt("mount");
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    KingLandsPluginActivity.eefn.gamePay(amount, tradeNo, servername, new EEFN_Listener() {

                        @Override
                        public void onSuccess(Bundle msg) {

                        }

                        @Override
                        public void onFailture(int errcode, String errmsg) {

                        }
                    });
                }
            });


        } catch (JSONException e) {
            SdkCallback.doDialogCallback(3, "初始化参数设置错误!");
            return;
        }
    }

    @Override
    public void enterUI(String info) {
        try {
            JSONObject jobj = new JSONObject(info);
            int uiType = jobj.getInt("uiType");

            // Only uiType 201 has an effect; any other value does nothing.
            switch (uiType) {

                case 201:
                    // 将角色信息提交至sdk

                    rolename = jobj.optString("roleName");
                    servername = jobj.getString("serverName");
                    rolelevel = jobj.optString("level");
                    serverId = jobj.getString("serverId");
                    uid = jobj.getString("uid");

                    // serverId is sent as an int, so "12" becomes 12.
                    KingLandsPluginActivity.eefn.submitExtendData(uid, rolename, rolelevel,
                            Integer.parseInt(serverId), servername);
                    break;
                default:
                    break;
            }

        } catch (JSONException e) {
            SdkCallback.doDialogCallback(3, "初始化参数设置错误!");
            return;
        }
    }


    @Override
    public void exitSdk() {

    }

    @Override
    public String getExtraValue(int type) {
        // SIGN and unknown types return "". OPENID and INFO return null until a login has
        // succeeded.
        String ret = "";
        switch (type) {
            case ExtraValueType_OPENID:
                ret = username;
                break;
            case ExtraValueType_INFO:
                ret = token;
                break;
            case ExtraValueType_SIGN:
                break;
        }
        return ret;
    }

    @Override
    public void onResume() {
        // This depends on eefn, so InitSdk must already have run.
        KingLandsPluginActivity.eefn.onResume();
    }

    @Override
    public void onPause() {
        KingLandsPluginActivity.eefn.onPause();
    }

    @Override
    public void onDestroy() {

    }

    String getPacketId() {
        // The asset's text is returned, or the default "15180" when the asset is missing or empty.
        String ret = getFromAssets("cw_packetid.txt");
        if (ret == null || ret.length() == 0) {
            return "15180";
        }
        return ret;
    }

    public String getFromAssets(String fileName)

    {

        // Any exception leaves this at "", which the caller treats as empty.
        String result = "";

        try (InputStream in = UnityPlayer.currentActivity.getResources().getAssets()

                    .open(fileName)) {

            //获取文件的字节数

            int length = in.available();

            //创建byte数组

            byte[] buffer = new byte[length];

            //将文件中的数据读到byte数组中

            in.read(buffer);

            result = EncodingUtils.getString(buffer, "UTF-8");

        } catch (Exception e) {

            e.printStackTrace();

        }

        return result;

    }


}
