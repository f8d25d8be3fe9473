/*
 * Resolves the package's launch intent to its activity class and builds that class with the intent
 * through setup. It then checks that the activity is JumpJump, is resumed, has a
 * Cocos2dxGLSurfaceView as the content view's first child, and is what JumpJump.getActivity
 * returns.
 */
package com.belvirex.JumpJump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starts the app as the launcher does: the manifest's launcher activity is created, shows the
 * game's view and is resumed.
 */
public class JumpJumpLaunchTest extends AppTestBase {
    @Test
    public void launcherStartsJumpJump() throws Exception {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage("com.belvirex.JumpJump");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> app = Robolectric.buildActivity(launcher, launch).setup();

        assertEquals(JumpJump.class, launcher);
        assertTrue(app.get().isResumed());
        ViewGroup content = app.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // AppTestBase already built one JumpJump, so this holds only if getActivity returns the
        // most recently created one.
        assertEquals(app.get(), JumpJump.getActivity());
        System.out.println(launcher.getSimpleName() + " started: " + ((JumpJump) app.get()).getAppName()
                + " " + ((JumpJump) app.get()).getVersionName() + ", resumed");
    }
}
