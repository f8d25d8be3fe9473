// Stand-in for the LiMei (immob) SDK: the point wall, a plain text view of the user's balance.
package cn.immob.sdk;

import android.content.Context;
import android.widget.TextView;

public class WallView extends TextView {
    public WallView(Context context, String unitId) {
        super(context);
        setText("LiMei offers\nBalance: " + AdUtility.server(context).getInt("points", 0));
    }
}
