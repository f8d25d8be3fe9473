/*
 * Shows the update dialog when an update check returns status 0, after replacing the update log
 * with text for the player's language; other statuses do nothing.
 */
package com.belvirex.JumpJump;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import org.json.JSONObject;

class UmengUpdateHandler implements UmengUpdateListener {

    final JumpJump owner;

    UmengUpdateHandler(JumpJump jj) {
        owner = jj;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        switch (updateStatus) {
            case 0: {
                try {
                    // The update log is a JSON object holding one description per language
                    JSONObject response = new JSONObject(updateInfo.updateLog);
                    boolean isChinese = LDJniHelper
                            .getCurrentLanguage() == LDJniHelper.LANGUAGE_CHINESE;
                    // Chinese players get only the Chinese entry, while others get English and
                    // fall back to Default. Example: a log holding only Default and Chinese gives
                    // Default to an English player.
                    String desc = null;
                    if (isChinese) {
                        if (response.has("Chinese")) {
                            desc = response.getString("Chinese");
                        }
                    } else {
                        if (response.has("English")) {
                            desc = response.getString("English");
                        } else if (response.has("Default")) {
                            desc = response.getString("Default");
                        }
                    }
                    // When no matching entry exists, a built-in localized prompt is used, so the
                    // dialog never shows the raw JSON.
                    if (desc != null) {
                        updateInfo.updateLog = desc;
                    } else if (isChinese) {
                        updateInfo.updateLog = "检测到版本更新，点击更新按钮更新游戏。";
                    } else {
                        updateInfo.updateLog = "New version found, tap the update button to update the game.";
                    }
                } catch (Exception e) {
                    // A log that can't be parsed as a JSON object lands here and gets the same
                    // built-in prompt.
                    boolean isChinese = LDJniHelper
                            .getCurrentLanguage() == LDJniHelper.LANGUAGE_CHINESE;
                    if (isChinese) {
                        updateInfo.updateLog = "检测到版本更新，点击更新按钮更新游戏。";
                    } else {
                        updateInfo.updateLog = "New version found, tap the update button to update the game.";
                    }
                }
                // Runs after either path, so the dialog is shown with whichever text was chosen.
                UmengUpdateAgent.showUpdateDialog(JumpJump.getContext(), updateInfo);
            }
            break;
            default:
                break;
        }

    }

}
