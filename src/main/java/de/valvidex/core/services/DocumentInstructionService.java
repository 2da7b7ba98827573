/*
 * Asks the server, over the web socket, for the document instruction step, and wraps the reply in
 * a result. The result carries the session state that came with the triggering event. execute must
 * run before handleResponse, because handleResponse returns whatever state execute last stored.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.additionalDocument.DocumentInstructionResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.util.AnalyticsHelper;

public class DocumentInstructionService extends AbstractServiceHandler<DocumentInstructionResponse> {
    public DocumentInstructionService(NetworkClient connection) {
        super(connection);
    }

    @Override
    public void execute(SessionEvent event) {
        AnalyticsHelper.recordEvent2("Document Instruction started*");
        // Stored in the inherited field because handleResponse only receives the reply and still
        // needs this state for its result.
        state = event.state;
        WebSocketClient wsc = (WebSocketClient) network;
        int id = wsc.nextMessageId();
        SessionState state = this.state;
        wsc.send(RequestFactory.createDocumentInstructionRequest(id,wsc.sessionId),state);
    }

    @Override
    public ServiceResult<DocumentInstructionResponse> handleResponse(WebSocketResponse response) {
        AnalyticsHelper.recordEvent2("Document Instruction finished*");
        return new ServiceResult<>(this.state, response);
    }
}
