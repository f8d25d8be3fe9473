/*
 * Plain holder of banner and interstitial ad flags and two screen points, with no logic of its
 * own. Callers read and flip the flags to track how far the ads have got. endPoint has a setter
 * but no getter in this class.
 */
package com.belvirex.JumpJump;

import android.graphics.Point;

public class AdState {
    /**
     * Defaults are banner-loaded, refresh-needed and interstitial-load-needed on; banner-received,
     * banner-visible and interstitial-show-pending off; both points start at the origin.
     */
    private boolean bannerLoaded = true;
    private boolean bannerReceived = false;
    private boolean refreshNeeded = true;
    private boolean bannerVisible = false;
    private Point startPoint = new Point(0, 0);
    private Point endPoint = new Point(0, 0);
    private boolean interstitialLoadNeeded = true;
    private boolean interstitialShowPending = false;

    /**
     * These are compared with LDJniHelper.getInterstitialPriority in InterstitialPriorityTask.
     * Values 0, 4 and anything unlisted all get the default order.
     */
    public static int PRIORITY_DEFAULT = 0;
    public static int PRIORITY_POINT_WALL = 1;
    public static int PRIORITY_YOUMI = 2;
    public static int PRIORITY_WAPS = 3;
    public static int PRIORITY_OTHER = 4;

    public AdState() {

    }
    /**
     * Stores the caller's Point itself, not a copy, so later changes to it show through
     * getStartPoint.
     */
    public void setStartPoint(Point pos) {
        this.startPoint = pos;
    }
    /**
     * The flags are independent: no setter here checks or changes another, so callers must keep
     * them consistent.
     */
    public void setBannerLoaded(boolean enabled) {
        this.bannerLoaded = enabled;
    }
    public boolean isBannerLoaded() {
        return this.bannerLoaded;
    }
    /**
     * Like setStartPoint, this keeps the caller's Point itself rather than a copy.
     */
    public void setEndPoint(Point pos) {
        this.endPoint = pos;
    }
    public void setBannerReceived(boolean enabled) {
        this.bannerReceived = enabled;
    }
    public boolean isBannerReceived() {
        return this.bannerReceived;
    }
    public void setRefreshNeeded(boolean enabled) {
        this.refreshNeeded = enabled;
    }
    public boolean isRefreshNeeded() {
        return this.refreshNeeded;
    }
    public void setBannerVisible(boolean enabled) {
        this.bannerVisible = enabled;
    }
    public boolean isBannerVisible() {
        return this.bannerVisible;
    }
    /**
     * Returns the stored Point itself, so a caller that changes it changes this state too.
     */
    public Point getStartPoint() {
        return this.startPoint;
    }
    public void setInterstitialLoadNeeded(boolean enabled) {
        this.interstitialLoadNeeded = enabled;
    }
    public void setInterstitialShowPending(boolean enabled) {
        this.interstitialShowPending = enabled;
    }
    public boolean isInterstitialLoadNeeded() {
        return this.interstitialLoadNeeded;
    }
    public boolean isInterstitialShowPending() {
        return this.interstitialShowPending;
    }
}
