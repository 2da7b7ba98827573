/*
 * Records analytics events for user feedback and stores the event state, but sends no network
 * request itself. The base class wraps any reply it is given with the stored state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.UserFeedbackResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.util.AnalyticsHelper;

public class UserFeedbackHandler extends AbstractServiceHandler<UserFeedbackResponse> {

    public UserFeedbackHandler(NetworkClient networkClient) {
        super(networkClient);
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        AnalyticsHelper.recordEvent("User Feedback started*");
        // Stored so that the base handleResponse can label the reply. It stays null if no feedback
        // event came first.
        state = sessionEvent.state;
    }

    @Override
    public ServiceResult<UserFeedbackResponse> handleResponse(WebSocketResponse response) {
        AnalyticsHelper.recordEvent("User Feedback finished*");
        return super.handleResponse(response);
    }
}
