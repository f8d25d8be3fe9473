// Stand-in for the Tapjoy SDK: the answer to a display (banner) ad request.
package com.tapjoy;

import android.view.View;

public interface TapjoyDisplayAdNotifier {
    void getDisplayAdResponse(View adView);

    void getDisplayAdResponseFailed(String error);
}
