/*
 * Turns the game's share request into an ACTION_SEND chooser, then maps the later activity result
 * back to one of the game's native share callbacks. share stores the caller's code and sets
 * sharing once the chooser has started. dispatch acts only while sharing is set, and it clears the
 * flag first, so a second result for the same request is dropped. cancelShare also clears the
 * flag, so a result that arrives after it reports nothing.
 */
package com.belvirex.JumpJump;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Opens the share chooser and reports the share's result to the game: done, cancelled or failed.
 * One share is pending at a time.
 */
class ActivityResultDispatcher {
    /**
     * Request code given to startActivityForResult and matched in dispatch; cancelShare passes it
     * to finishActivity to close the chooser.
     */
    static final int REQUEST_SHARE = 10020;

    static ActivityResultDispatcher instance = null;

    boolean sharing = false;
    int shareCode = 0;

    static ActivityResultDispatcher getInstance() {
        if (instance == null) {
            instance = new ActivityResultDispatcher();
        }
        return instance;
    }

    static void dispatch(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher dispatcher = getInstance();
        if (requestCode == REQUEST_SHARE && dispatcher.sharing) {
            dispatcher.sharing = false;
            // Any result code other than OK or CANCELED is reported as a failure with a fixed
            // message.
            if (resultCode == Activity.RESULT_OK) {
                LDJniShareKitHelper.didShareSucceed(dispatcher.shareCode);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                LDJniShareKitHelper.didShareCancelled(dispatcher.shareCode);
            } else {
                LDJniShareKitHelper.didShareFailed(dispatcher.shareCode, "Share failed");
            }
        }
    }

    // The image is shared if given, else the file; the description goes as the text
    void share(int code, String title, String desc, String imagePath, String filePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, desc);
        intent.setType("text/plain");
        // When both paths are null or empty, the intent stays text/plain and carries only the
        // subject and text.
        if (imagePath != null && imagePath.length() > 0) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        } else if (filePath != null && filePath.length() > 0) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
        }
        JumpJump.getActivity().startActivityForResult(Intent.createChooser(intent, title), REQUEST_SHARE);
        // These are set after the chooser starts, and dispatch reads shareCode, so a new share
        // overwrites the code of any earlier pending one.
        shareCode = code;
        sharing = true;
        LDJniShareKitHelper.didShowShareUI();
    }

    void cancelShare() {
        if (sharing) {
            sharing = false;
            JumpJump.getActivity().finishActivity(REQUEST_SHARE);
        }
    }
}
