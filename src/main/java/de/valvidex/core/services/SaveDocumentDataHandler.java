/*
 * Submits the document data the user entered and records analytics events at start and finish. The
 * reply is returned with the state of the request that sent the data.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.additionalDocument.SaveDocumentDataResponse;
import de.valvidex.ai.websocket.additionalDocument.UserInputResult;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.dto.UserInputRequest;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.util.AnalyticsHelper;

import java.util.List;

public class SaveDocumentDataHandler extends AbstractServiceHandler<SaveDocumentDataResponse> {

    /**
     * The inputs of the last request. This is a reference to the event's own list, not a copy.
     */
    public List<UserInputResult> userInputs;

    public SaveDocumentDataHandler(NetworkClient networkClient) {
        super(networkClient);
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        AnalyticsHelper.recordEvent("Submit User Input started*");
        state = sessionEvent.state;
        // The event must be a UserInputRequest, or the cast throws ClassCastException. The list
        // goes to the request factory as given, null or empty included.
        userInputs = ((UserInputRequest) sessionEvent).input.results;
        // The client must be a WebSocketClient, or this cast throws ClassCastException.
        WebSocketClient websocketNetworkClient = (WebSocketClient) network;
        websocketNetworkClient.send(RequestFactory.createSaveDocumentDataRequest(
                websocketNetworkClient.nextRequestId(), websocketNetworkClient.sessionToken, state, userInputs), state);
    }

    @Override
    public ServiceResult<SaveDocumentDataResponse> handleResponse(WebSocketResponse response) {
        AnalyticsHelper.recordEvent("Submit User Input finished*");
        return super.handleResponse(response);
    }
}
