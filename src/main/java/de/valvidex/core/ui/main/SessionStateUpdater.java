/*
 * Once posted, hides the progress fragment's progress view, removes the progress fragment when
 * asked to, and then hands the session state to the activity.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;

public class SessionStateUpdater implements Runnable {

    public final ProgressFragment fragment;
    public final boolean removeFragment;
    public final SessionState sessionState;

    public SessionStateUpdater(ProgressFragment progressFragment, boolean removeFragment, SessionState sessionState) {
        this.fragment = progressFragment;
        this.removeFragment = removeFragment;
        this.sessionState = sessionState;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();

        // Does nothing once the fragment has left its activity or lost its view.
        if (activity == null || fragment.getView() == null) {
            return;
        }

        fragment.progressView.setVisibility(View.INVISIBLE);

        // With any other activity type, only the progress view is hidden.
        if (activity instanceof IDnowActivity) {
            if (removeFragment) {
                IDnowActivity idnowActivity = (IDnowActivity) activity;
                // ocrConfirmGuard is reset only when a progress fragment was actually found and
                // removed.
                if (ProgressFragment.findActivityFragment(idnowActivity) != null) {
                    FragmentNavigator.remove(idnowActivity, ProgressFragment.class);
                    idnowActivity.ocrConfirmGuard.set(false);
                }
            }

            ((IDnowActivity) activity).handleSessionState(sessionState);
        }
    }
}
