/*
 * Starts the document component on the server and records analytics events at start and finish. It
 * copies the document type from the reply into the shared SessionData, so later steps can read it
 * from there.
 */
package de.valvidex.core.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.additionalDocument.StartDocumentComponentResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.util.AnalyticsHelper;

public class StartDocumentComponentHandler extends AbstractServiceHandler<StartDocumentComponentResponse> {

    public StartDocumentComponentHandler(@NonNull NetworkClient networkClient) {
        super(networkClient);
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        AnalyticsHelper.recordEvent("Start Document Component started*");
        // Stored so that the base handleResponse can label the reply with this request's state.
        state = sessionEvent.state;
        WebSocketClient websocketNetworkClient = (WebSocketClient) network;
        websocketNetworkClient.send(RequestFactory.createStartDocumentComponentRequest(
                websocketNetworkClient.nextRequestId(), websocketNetworkClient.sessionToken, state), state);
    }

    @Override
    public ServiceResult<StartDocumentComponentResponse> handleResponse(WebSocketResponse response) {
        AnalyticsHelper.recordEvent("Start Document Component finished*");
        ServiceResult<StartDocumentComponentResponse> result = super.handleResponse(response);
        // The reply must carry its data. If getData returns null, this line throws a
        // NullPointerException before the result is returned. Each reply overwrites the previous
        // document type.
        SessionData.getInstance().documentType = result.response.getData().getDocumentType();
        return result;
    }
}
