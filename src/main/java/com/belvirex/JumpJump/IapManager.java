/*
 * Coordinates in-app billing through one lazily created instance that owns an IabHelper. Until
 * setupDone is set, purchase only reports that billing is unavailable, and queryInventory leaves
 * its SKUs in pendingSkus for setup to replay. Inventory queries move every SKU into queuedSkus
 * and send them in batches of at most 20, while purchase allows one flow at a time through the
 * purchasing flag. Results and errors reach the game as Runnables queued with runOnGLThread, and
 * alerts appear only when isIAPUseSystemUI is true.
 */
package com.belvirex.JumpJump;

import android.content.Intent;

import com.belvirex.JumpJump.billing.IabHelper;
import com.belvirex.JumpJump.billing.IabInventoryCallback;
import com.belvirex.JumpJump.billing.IabPurchase;
import com.belvirex.JumpJump.billing.IabPurchaseCallback;
import com.belvirex.JumpJump.billing.IabPurchaseFinishedListener;

import java.util.ArrayList;
import java.util.List;

public class IapManager {

    public static IapManager getInstance() {
        if (instance == null) {
            instance = new IapManager();
        }
        return instance;
    }

    /**
     * Unlike getInstance, this returns false without creating an instance when none exists yet.
     */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (instance == null) {
            return false;
        }
        return instance.handleResult(requestCode, resultCode, data);
    }

    static IapManager instance = null;

    /**
     * Built by setup on first need; queryInventory treats a null helper as setup never having run.
     */
    IabHelper iabHelper = null;
    boolean setupStarted = false;
    boolean setupDone = false;
    String[] pendingSkus = null;

    /**
     * Set while a purchase flow is open, so purchase ignores new requests; IabPurchaseListener
     * clears it.
     */
    boolean purchasing = false;
    String pendingSku = null;
    /**
     * Non-null only while an inventory query runs, which is how queryInventory refuses to start a
     * second one.
     */
    List queuedSkus = null;
    List inventoryPurchases = new ArrayList();
    List inventoryDetails = new ArrayList();
    IabPurchaseCallback purchaseListener = new IabPurchaseListener(this);
    IabInventoryCallback inventoryListener = new IabInventoryListener(this);
    IabPurchaseFinishedListener purchaseFinishedListener = new IapInventoryHandler(this);

    private boolean handleResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        if (iabHelper != null) {
            try {
                handled = iabHelper.handleActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
            }
        }
        return handled;
    }

    // Removes and returns up to 20 SKUs from the front of the queue
    final List takeBatch() {
        // Example: 45 queued SKUs give batches of 20, 20 and 5; a null or empty queue gives an
        // empty list.
        List ret = new ArrayList();
        if (queuedSkus != null && queuedSkus.size() > 0) {
            if (queuedSkus.size() > 20) {
                for (int i = 0; i < 20; ++i) {
                    ret.add(queuedSkus.get(0));
                    queuedSkus.remove(0);
                }
            } else {
                ret.addAll(queuedSkus);
                queuedSkus.clear();
            }
        }
        return ret;
    }

    /**
     * Before setup finishes, the first call starts setup and later calls only report that it is
     * still running; the SKU is not kept, so the player must buy again afterwards. Once setup is
     * done, a call made while another purchase is open is ignored without notice.
     */
    public void purchase(String sku) {
        if (!setupDone) {
            if (!setupStarted) {
                setup();
                boolean isChinese = LDJniHelper
                        .getCurrentLanguage() == LDJniHelper.LANGUAGE_CHINESE;
                String message = isChinese ? "Google Play 商店付费服务连接失败，我们正在尝试启动服务，请稍候重试。"
                        : "There was a problem connecting to the Google Play In-App Billing Service. We are trying to connect, please try later!";
                if (LDJniHelper.isIAPUseSystemUI()) {
                    JumpJump.getActivity().showAlert(isChinese ? "无法购买" : "Can't make purchases", message,
                            isChinese ? "确定" : "OK");
                }
                JumpJump.getActivity().runOnGLThread(new RestoreFailedRunnable(this, sku, message));
            } else {
                boolean isChinese = LDJniHelper
                        .getCurrentLanguage() == LDJniHelper.LANGUAGE_CHINESE;
                String message = isChinese ? "Google Play 商店付费服务正在启动中，请稍候再试。"
                        : "Google Play In-App billing Service is starting, please try later.";
                if (LDJniHelper.isIAPUseSystemUI()) {
                    JumpJump.getActivity().showAlert(isChinese ? "无法购买" : "Can't make purchases", message,
                            isChinese ? "确定" : "OK");
                }
                JumpJump.getActivity().runOnGLThread(new PurchaseStartedRunnable(this, sku, message));
            }
        } else {
            try {
                if (!purchasing) {
                    // Set before launching, so a second tap during the flow is ignored; the catch
                    // clears it again if launching throws.
                    purchasing = true;
                    pendingSku = sku;
                    boolean isChinese = LDJniHelper
                            .getCurrentLanguage() == LDJniHelper.LANGUAGE_CHINESE;
                    JumpJump.getActivity().showProgress(isChinese ? "购买中..." : "Purchasing...");
                    iabHelper.launchPurchaseFlow(JumpJump.getActivity(), sku, 10010, purchaseFinishedListener,
                            LDJniHelper.getGooglePlayIABPaySecretKey());
                }
            } catch (Exception e) {
                purchasing = false;
                JumpJump.getActivity().hideProgress();
                if (LDJniHelper.isIAPUseSystemUI()) {
                    boolean isChinese = LDJniHelper
                            .getCurrentLanguage() == LDJniHelper.LANGUAGE_CHINESE;
                    JumpJump.getActivity().showAlert(isChinese ? "购买失败" : "Can't make purchases",
                            e.getLocalizedMessage(), isChinese ? "确定" : "OK");
                }
                String message = e.getLocalizedMessage();
                JumpJump.getActivity().runOnGLThread(new PurchaseErrorRunnable(this, sku, message));
            }
        }
    }

    /**
     * When the helper is null, nothing is sent and no error is reported.
     */
    public void queryInventoryBatch(List skus) {
        InventoryCallback callback = new InventoryCallback(this);
        try {
            if (iabHelper != null) {
                iabHelper.queryInventoryAsync(true, skus, callback);
            }
        } catch (Exception e) {
            // With nothing left queued, the query ends and the error goes to the game. Otherwise
            // the failed batch is dropped and the next one is tried, so each failure loses up to
            // 20 SKUs.
            if ((queuedSkus == null) || (queuedSkus.size() == 0)) {
                queuedSkus = null;
                String message = e.getMessage();
                JumpJump.getActivity().runOnGLThread(new InventoryErrorRunnable(this, message));
            } else {
                queryInventoryBatch(takeBatch());
            }
        }
    }

    public void queryInventory(String[] pendingSkus) {
        try {
            // A missing helper clears both flags, so the branches below run setup again.
            if (iabHelper == null) {
                setupDone = false;
                setupStarted = false;
            }
            // During setup the SKUs are only stored, replacing any that were stored before.
            if (setupStarted) {
                this.pendingSkus = pendingSkus;
            } else if (!setupDone) {
                this.pendingSkus = pendingSkus;
                setup();
            } else if (queuedSkus != null) {
                return;
            } else {
                // A fresh query clears earlier results and queues every SKU; with 45 SKUs, 20 are
                // sent now and 25 stay in queuedSkus.
                inventoryPurchases.clear();
                inventoryDetails.clear();
                queuedSkus = new ArrayList();
                for (int i = 0; i < pendingSkus.length; ++i) {
                    queuedSkus.add(pendingSkus[i]);
                }
                queryInventoryBatch(takeBatch());
            }
        } catch (Exception e) {
            // Any failure, including a null array, clears the queue so a later call can start
            // over.
            String message = e.getMessage();
            queuedSkus = null;
            JumpJump.getActivity().runOnGLThread(new QueryErrorRunnable(this, message));
        }
    }

    // A purchase is accepted only if it carries the payload sent with the purchase request
    public boolean verifyPurchase(IabPurchase purchase) {
        try {
            String secretKey = LDJniHelper.getGooglePlayIABPaySecretKey();
            // A null purchase, or an exception while reading the key or the payload, gives false.
            if (purchase != null && purchase.getDeveloperPayload().equals(secretKey)) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * A setup already in progress makes this a no-op; a finished one instead replays any pending
     * SKUs through queryInventory and clears them.
     */
    public void setup() {
        if (setupStarted) {
            return;
        }
        if (setupDone) {
            if (pendingSkus != null) {
                queryInventory(pendingSkus);
                pendingSkus = null;
            }
            return;
        } else {
            try {
                // Flagged before any work, so calls made during setup return early; the catch
                // clears it so a later call can retry.
                setupStarted = true;
                if (iabHelper == null) {
                    iabHelper = new IabHelper(JumpJump.getActivity(), LDJniHelper.getGooglePlayIABBase64Key());
                }
                iabHelper.startSetup(new IabSetupListener(this));
            } catch (Exception e) {
                setupStarted = false;
                // A failure reaches the game only when SKUs were waiting on this setup, and those
                // SKUs are dropped.
                if (pendingSkus != null) {
                    pendingSkus = null;
                    String message = e.getLocalizedMessage();
                    JumpJump.getActivity().runOnGLThread(new SetupErrorRunnable(this, message));
                }
            }
        }
    }

}
