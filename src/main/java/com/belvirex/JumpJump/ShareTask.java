/*
 * Carries a share request, with its code, title, description, image path and file path, to
 * ActivityResultDispatcher.share when run.
 */
package com.belvirex.JumpJump;

class ShareTask implements Runnable {
    private final int code;
    private final String desc;
    private final String filePath;
    private final String imagePath;
    private final String title;

    ShareTask(int i, String str, String str2, String str3, String str4) {
        this.code = i;
        this.title = str;
        this.desc = str2;
        this.imagePath = str3;
        this.filePath = str4;
    }

    @Override
    public void run() {
        try {
            ActivityResultDispatcher.getInstance().share(this.code, this.title, this.desc, this.imagePath, this.filePath);
        } catch (Exception e) {
            // Any exception is reported as the share UI having shown and then failed for the same
            // code, so the native side sees both calls; the message may be null.
            LDJniShareKitHelper.didShowShareUI();
            LDJniShareKitHelper.didShareFailed(this.code, e.getLocalizedMessage());
        }
    }
}
