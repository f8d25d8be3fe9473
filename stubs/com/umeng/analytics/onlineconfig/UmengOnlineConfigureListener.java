// Stand-in for Umeng's analytics SDK: told when online config params arrive.
package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {
    void onDataReceived(JSONObject params);
}
