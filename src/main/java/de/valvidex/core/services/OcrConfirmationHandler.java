/*
 * Sends whether the user confirmed the OCR result and records analytics events at start and
 * finish. The reply is always labelled with the OCR_CONFIRMATION state, whatever state the request
 * carried.
 */
package de.valvidex.core.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.OcrConfirmationResponse;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.OcrRequest;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.util.AnalyticsHelper;

public class OcrConfirmationHandler extends AbstractServiceHandler<OcrConfirmationResponse> {

    /**
     * The confirmation flag from the last request sent. It keeps its value after the call.
     */
    public boolean confirmed;

    public OcrConfirmationHandler(@NonNull NetworkClient network) {
        super(network);
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        AnalyticsHelper.recordEvent("OCR Confirm started*");
        // The event must be an OcrRequest. Other event types throw ClassCastException.
        OcrRequest event = (OcrRequest) sessionEvent;
        state = event.state;
        confirmed = event.input.confirmed;
        WebSocketClient websocketNetworkClient = (WebSocketClient) network;
        websocketNetworkClient.send(RequestFactory.createOcrConfirmationRequest(
                websocketNetworkClient.nextRequestId(), websocketNetworkClient.sessionToken, state, confirmed), state);
    }

    @Override
    public ServiceResult<OcrConfirmationResponse> handleResponse(WebSocketResponse response) {
        // The stored state is overwritten before the base class wraps the reply, so the result
        // state is always OCR_CONFIRMATION.
        state = SessionState.OCR_CONFIRMATION;
        AnalyticsHelper.recordEvent("OCR Confirm finished*");
        return super.handleResponse(response);
    }
}
