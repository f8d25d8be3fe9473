// Stand-in for the YouMi SDK: told when the user's balance changes.
package net.youmi.android.offers;

public interface PointsChangeNotify {
    void onPointBalanceChange(int balance);
}
