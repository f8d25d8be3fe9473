package com.belvirex.JumpJump;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

class OnlineConfigListener implements UmengOnlineConfigureListener {
    final OnlineAdManager manager;

    /**
     * Umeng online-config listener that, whenever data arrives, ignores the JSON payload and
     * reapplies the config through the OnlineAdManager singleton with the game's context.
     */
    OnlineConfigListener(OnlineAdManager onlineAdManager) {
        this.manager = onlineAdManager;
    }

    @Override // com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener
    public void onDataReceived(JSONObject jSONObject) {
        OnlineAdManager.getInstance().applyOnlineConfig(JumpJump.getContext());
    }
}
