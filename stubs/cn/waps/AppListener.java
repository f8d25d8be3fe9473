// Stand-in for the Waps SDK: told when the offers wall closes.
package cn.waps;

public abstract class AppListener {
    public void onOffersClose() {
    }
}
