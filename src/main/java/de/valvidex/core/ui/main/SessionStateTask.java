/*
 * Applies a session state that arrived for the photo step. While the fragment is attached and has
 * a view, it reopens PhotoFragment through FragmentNavigator. If the host is the main activity
 * type, it then passes the state to handleState. A detached fragment, or one without a view, drops
 * the state.
 */
package de.valvidex.core.ui.main;

import androidx.fragment.app.FragmentActivity;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.IDnowBaseActivity;

public class SessionStateTask implements Runnable {

    public final PhotoFragment fragment;
    public final SessionState state;

    public SessionStateTask(PhotoFragment fragment, SessionState state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && fragment.getView() != null) {

            // Navigation is requested before the state is handled.
            FragmentNavigator.openFragment((IDnowBaseActivity) fragment.getActivity(), PhotoFragment.class);
            if (activity instanceof IDnowActivity) {
                ((IDnowActivity) activity).handleState(state);
            }
        }
    }
}
