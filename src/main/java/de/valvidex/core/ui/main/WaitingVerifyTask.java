/*
 * Runs after the status message delay on the photo screen. If the fragment still has a view, it
 * hides the status text and overlay, resets the capture UI and shows the waiting-for-verification
 * message. It then dispatches a SessionEvent carrying the current session state and null through
 * the orchestrator.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.util.NameResolver;

public class WaitingVerifyTask implements Runnable {

    public final PhotoFragment fragment;

    public WaitingVerifyTask(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // This check is needed because the fragment can lose its view during the delay before this
        // runs.
        if(fragment.getView()!=null){
            fragment.statusText.setVisibility(View.GONE);
            fragment.overlayView.setVisibility(View.GONE);
            fragment.resetCaptureUi();
            fragment.messageText.setText(NameResolver.getDisplayName("idnow.platform.liveness.v4.waiting.verify.message"));
            IDnowOrchestrator.getInstance().dispatchEvent(new SessionEvent(fragment.sessionState, null));
        }
    }
}
