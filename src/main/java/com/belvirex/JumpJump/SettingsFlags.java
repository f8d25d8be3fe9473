package com.belvirex.JumpJump;

import android.graphics.Point;

public class SettingsFlags {
    /**
     * Defaults are sound, vibrate and wall on; music, ads and wall-shown off; both points start at
     * the origin.
     */
    private boolean soundEnabled = true;
    private boolean musicEnabled = false; //音乐默认关闭
    private boolean vibrateEnabled = true;
    private boolean adEnabled = false;
    private Point startPoint = new Point(0, 0);
    private Point endPoint = new Point(0, 0);
    private boolean wallEnabled = true;
    private boolean wallShown = false;

    /**
     * These are compared with LDJniHelper.getInterstitialPriority in InterstitialPriorityTask.
     * Values 0, 4 and anything unlisted all get the default order.
     */
    public static int PRIORITY_DEFAULT = 0;
    public static int PRIORITY_POINT_WALL = 1;
    public static int PRIORITY_FEATURE = 2;
    public static int PRIORITY_PROMO = 3;
    public static int PRIORITY_OTHER = 4;

    public SettingsFlags() {

    }
    /**
     * Stores the caller's Point itself, not a copy, so later changes to it show through
     * getStartPoint.
     */
    public void setStartPoint(Point pos) {
        this.startPoint = pos;
    }
    public void setSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
    }
    public boolean getSoundEnabled() {
        return this.soundEnabled;
    }
    public void setEndPoint(Point pos) {
        this.endPoint = pos;
    }
    public void setMusicEnabled(boolean enabled) {
        this.musicEnabled = enabled;
    }
    public boolean getMusicEnabled() {
        return this.musicEnabled;
    }
    public void setVibrateEnabled(boolean enabled) {
        this.vibrateEnabled = enabled;
    }
    public boolean getVibrateEnabled() {
        return this.vibrateEnabled;
    }
    public void setAdEnabled(boolean enabled) {
        this.adEnabled = enabled;
    }
    public boolean getAdEnabled() {
        return this.adEnabled;
    }
    public Point getStartPoint() {
        return this.startPoint;
    }
    public void setWallEnabled(boolean enabled) {
        this.wallEnabled = enabled;
    }
    public void setWallShown(boolean enabled) {
        this.wallShown = enabled;
    }
    public boolean getWallEnabled() {
        return this.wallEnabled;
    }
    public boolean getWallShown() {
        return this.wallShown;
    }
}
