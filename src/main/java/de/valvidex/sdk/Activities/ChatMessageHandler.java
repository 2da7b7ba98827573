/*
 * Handles the result of sending a chat message from the live-stream screen. On failure it hides
 * the loading bar, if one exists, and shows an OK dialog with a localized failure text. On success
 * it has the owner create the chat entry first and then hides the bar.
 */
package de.valvidex.sdk.Activities;

import de.valvidex.sdk.Activities.callbacks.SendChatMessageCallback;
import de.valvidex.sdk.util.Util_Strings;
import de.valvidex.sdk.util.Util_UtilUI;

class ChatMessageHandler implements SendChatMessageCallback {

    private final Activities_VideoLiveStreamActivity_Super owner;

    public ChatMessageHandler(final Activities_VideoLiveStreamActivity_Super owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure() {

        if (owner.progressBarLoading != null)owner.progressBarLoading.setVisibility(android.view.View.GONE);
        Util_UtilUI.showMessageOK(
                owner,
                Util_Strings.getStringWithDefault(owner.getApplicationContext(),
                        "js.mobile.chat.send.msg.failure", Util_Strings.LOCAL_KEY_VIDEO_IDENT_CHAT_SEND_MSG_FAILURE),
                (dialog, which) -> { });
    }

    @Override
    public void onSuccess() {

        owner.createMessageEntryForChat();
        if (owner.progressBarLoading != null)owner.progressBarLoading.setVisibility(android.view.View.GONE);
    }

}
