// Stand-in for the LiMei (immob) SDK: the answers to score requests (1: query, 2: reduction).
package cn.immob.sdk.listener;

public interface AdUtilityListener {
    void onReceiveScore(int requestType, int score);

    void onReceiveScoreFailed(int requestType, int errorCode);
}
