// Stand-in for the Waps SDK: the answer to a points query or spend.
package cn.waps;

public interface UpdatePointsNotifier {
    void getUpdatePoints(String currencyName, int pointTotal);

    void getUpdatePointsFailed(String error);
}
