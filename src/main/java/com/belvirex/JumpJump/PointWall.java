/*
 * Keeps the LiMei point-wall balance in step with the game: a query fetches the points waiting on
 * the server, any positive balance is then deducted there, and the deducted amount is handed to
 * the game on the GL thread. The two pending flags allow one query and one reduction in flight at
 * a time, and each is cleared by its success or failure callback or when the SDK call throws. The
 * interstitial methods here show nothing and return false. The instance is created lazily by
 * getInstance.
 */
package com.belvirex.JumpJump;

import android.content.Intent;

import cn.immob.sdk.AdUtility;
import cn.immob.sdk.listener.AdUtilityListener;

/**
 * LiMei PointWall 管理器
 */

public class PointWall implements AdUtilityListener {

    static PointWall instance = null;

    // 积分墙的积分扣除请求是否请求中
    boolean reducePending = false;

    // 积分查询请求是否正在等待中
    boolean queryPending = false;

    // 待领取点数
    int pendingPoints = 0;

    public static PointWall getInstance() {
        if (instance == null) {
            instance = new PointWall();
        }

        return instance;
    }

    /**
     * @brief 实例已存在时刷新积分
     */
    public static void refreshPointsIfCreated() {
        if (instance != null) {
            instance.refreshPoints();
        }
    }

    /**
     * 从 limei 服务器异步的取积分
     */
    public void reducePoints(int points) {
        // A call while a reduction is outstanding is dropped; e.g. a query returning 30 during a
        // pending reduction leaves those 30 for a later query.
        if (reducePending) {
            return;
        }

        reducePending = true;
        // Kept so the success callback can credit it, because that callback's score argument is
        // not used.
        pendingPoints = points;
        try {
            AdUtility.reducScore(LDJniHelper.getLiMeiWallUnitID(), JumpJump.getActivity(), PointWall.this, points, null);
        } catch (Exception e) {
            // Reset so a throwing SDK call does not block later reductions.
            reducePending = false;
            pendingPoints = 0;
        }
    }

    /**
     * @brief 查询积分
     */
    public void checkPoints() {
        queryPoints();
    }

    /**
     * @brief 刷新积分
     */
    public void refreshPoints() {
        queryPoints();
    }

    /**
     * @brief 展示积分墙
     */
    public void showPointWall() {
        try {
            Intent intent = new Intent();
            intent.setClass(JumpJump.getActivity(), LDLiMeiWallActivity.class);
            JumpJump.getActivity().startActivity(intent);
        } catch (Exception e) {
        }

        // Reported even when starting the wall activity threw.
        LDJniHelper.didShowLiMeiPointWall();
    }

    public void preloadAds() {
        return;
    }

    /**
     * @return 总是返回 false
     */
    public boolean isInterstitialReady() {
        return false;
    }

    /**
     * @return 这里不提供插屏, 总是返回 false
     */
    public boolean showInterstitial() {
        return false;
    }

    /**
     * 主动从 limei 服务器异步的查询待取积分
     */
    public void queryPoints() {
        if (queryPending) {
            return;
        }

        queryPending = true;
        try {
            AdUtility.getScore(LDJniHelper.getLiMeiWallUnitID(), JumpJump.getActivity(), PointWall.this, null);
        } catch (Exception e) {
            queryPending = false;
        }
    }

    /**
     * Receives an integer value
     *
     * @param requestType 1 for a score query, 2 for a score reduction
     * @param score       queried score or reduced score
     */
    @Override
    public void onReceiveScore(int requestType, int score) {
        switch (requestType) {
            case 1:
                queryPending = false;
                // Zero or negative balances end the cycle without a deduction request.
                if (score > 0) {
                    reducePoints(score);
                }
                break;

            case 2:
                reducePending = false;
                if (pendingPoints > 0) {
                    // ScorePointTask copies pendingPoints now, before it is cleared below; e.g. 30
                    // deducted points reach the game as 30.
                    JumpJump.getActivity().runOnGLThread(new ScorePointTask(this));
                }
                pendingPoints = 0;
                break;

            default:
                break;
        }
    }

    /**
     * Receives an error code
     *
     * @param requestType 1 for a score query, 2 for a score reduction
     * @param errorCode   error code
     */
    @Override
    public void onReceiveScoreFailed(int requestType, int errorCode) {
        switch (requestType) {
            case 1:
                queryPending = false;
                break;

            case 2:
                reducePending = false;
                pendingPoints = 0;
                break;

            default:
                break;
        }
    }

}
