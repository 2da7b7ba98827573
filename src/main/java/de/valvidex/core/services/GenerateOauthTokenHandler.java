/*
 * Sends a request for an OAuth token over the websocket, carrying the request id, session token
 * and event state. The server's reply is returned, wrapped with that state by the base class.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.GenerateOauthTokenResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

public class GenerateOauthTokenHandler extends AbstractServiceHandler<GenerateOauthTokenResponse> {

    public GenerateOauthTokenHandler(NetworkClient networkClient) {
        super(networkClient);
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        // Store the state before sending so that handleResponse pairs the reply with this
        // request's state.
        state = sessionEvent.state;
        // The cast throws ClassCastException unless the client given to the constructor is a
        // WebSocketClient.
        WebSocketClient websocketNetworkClient = (WebSocketClient) network;
        websocketNetworkClient.send(RequestFactory.createGenerateOauthTokenRequest(
                websocketNetworkClient.nextRequestId(), websocketNetworkClient.sessionToken, state), state);
    }

    @Override
    public ServiceResult<GenerateOauthTokenResponse> handleResponse(WebSocketResponse response) {
        ServiceResult<GenerateOauthTokenResponse> result = super.handleResponse(response);
        response.toString();
        return result;
    }
}
