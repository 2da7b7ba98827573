/*
 * Shows a status text on the photo screen and schedules WaitingVerifyTask to run later on the
 * message view. It then advances to the look-left step when the session is in
 * FACE_LOOKLEFT_IMAGE_VERIFICATION, and to the next step otherwise.
 */
package de.valvidex.core.ui.main;

import de.valvidex.ai.websocket.SessionState;

public class StatusUpdateTask implements Runnable {

    public final PhotoFragment fragment;
    public final String text;

    public StatusUpdateTask(PhotoFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        if (fragment.getView() != null) {
            fragment.statusText.setText(text);
            // The delay is given in milliseconds, so 3000 means three seconds.
            fragment.messageText.postDelayed(new WaitingVerifyTask(fragment), 3000L);

            if (fragment.sessionState != null && fragment.sessionState == SessionState.FACE_LOOKLEFT_IMAGE_VERIFICATION) {
                PhotoFragment.showLookLeftStep(fragment);
            } else {
                PhotoFragment.showNextStep(fragment);
            }
        }
    }
}
