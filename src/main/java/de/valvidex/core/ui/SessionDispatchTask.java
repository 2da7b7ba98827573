/*
 * Runnable that, when run, posts a SessionEvent built from the given session state and a null
 * second argument to the IDnowOrchestrator instance.
 */
package de.valvidex.core.ui;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.SessionEvent;

public class SessionDispatchTask implements Runnable {

    public final IDnowActivity activity;
    public final SessionState sessionState;

    public SessionDispatchTask(IDnowActivity activity, SessionState sessionState) {
        this.activity = activity;
        this.sessionState = sessionState;
    }

    @Override
    public void run() {
        // The event is built at run time, not at construction.
        IDnowOrchestrator.getInstance().postEvent(new SessionEvent<>(sessionState, null));
    }
}
