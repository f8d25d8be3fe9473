/*
 * Before each test, clears the static singletons and the recorded native calls. It then builds a
 * new JumpJump activity and runs it through the full startup lifecycle.
 */
package com.belvirex.JumpJump;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts JumpJump afresh for each test, with the native game's calls recorded in Natives.calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Natives.Game.class, Natives.ShareKit.class})
public abstract class AppTestBase {
    JumpJump activity;

    @Before
    public void startApp() {
        // These are cleared before the activity is built, so no instance or flag from an earlier
        // test carries into this one.
        PointWall.instance = null;
        WapsPointsManager.instance = null;
        YouMiPointsManager.instance = null;
        IapManager.instance = null;
        TapjoyManager.instance = null;
        AdMobManager.instance = null;
        OnlineAdManager.instance = null;
        ActivityResultHandler.instance = null;
        ActivityResultDispatcher.instance = null;
        LDJniUmengHelper.didUpdateOnlineConfigParam = false;
        Natives.calls.clear();
        activity = Robolectric.buildActivity(JumpJump.class).setup().get();
    }
}
