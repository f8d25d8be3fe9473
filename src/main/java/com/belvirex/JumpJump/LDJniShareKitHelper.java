/*
 * share and cancelShare capture their arguments now and run later on the UI thread through
 * ActivityResultDispatcher, which calls the native methods as the share proceeds.
 */
package com.belvirex.JumpJump;

/**
 * The game's entry points to sharing, posted to the UI thread, and the share's results back to
 * the game.
 */
public class LDJniShareKitHelper {
    public static void share(int code, String title, String desc, String imagePath, String filePath) {
        LDJniHelper.runOnUiThread(new ShareTask(code, title, desc, imagePath, filePath));
    }

    public static void cancelShare() {
        LDJniHelper.runOnUiThread(new ShareCancelTask());
    }

    /**
     * Called once the chooser has been started, before any result arrives.
     */
    static native void didShowShareUI();

    static native void didShareSucceed(int code);

    static native void didShareCancelled(int code);

    static native void didShareFailed(int code, String message);
}
