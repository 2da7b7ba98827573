/*
 * Sends a liveness detection request for the event's state over the websocket and returns the
 * reply paired with that state. It keeps its own network and state fields rather than extending
 * the shared base class.
 */
package de.valvidex.core.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.valvidex.ai.websocket.LivenessDetectionResponse;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.capture.CaptureSettings;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

public class LivenessDetectionHandler implements Service2 {
    @NonNull
    public NetworkClient network;
    public SessionState currentState;

    public LivenessDetectionHandler(@NonNull NetworkClient network, @Nullable CaptureSettings captureSettings) {
        this.network = network;
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        SessionState sessionState = sessionEvent.state;
        // Kept for handleResponse, which reports the reply under this state. It stays null until
        // the first send.
        this.currentState = sessionState;
        // The client must be a WebSocketClient, or this cast throws ClassCastException.
        WebSocketClient websocketNetworkClient = (WebSocketClient) network;
        websocketNetworkClient.send(RequestFactory.createLivenessDetectionRequest(
                websocketNetworkClient.nextRequestId(), websocketNetworkClient.sessionToken, currentState), currentState);
    }

    @Override
    public ServiceResult handleResponse(WebSocketResponse response) {
        // Responses of other types are not rejected. They pass through unchanged inside the
        // result.
        if (response instanceof LivenessDetectionResponse) {
            LivenessDetectionResponse livenessDetectionResponse = (LivenessDetectionResponse) response;
            livenessDetectionResponse.getData().getResult();
        }
        return new ServiceResult<>(currentState, response);
    }
}
