/*
 * Sends an instruction request for whichever instruction state the event carries, and returns the
 * reply paired with that state. execute stores the state under a lock and handleResponse reads it
 * back, so each reply is labelled with the state of the most recent request.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

public class InstructionService implements Service2 {
    public SessionState instructionState;
    public Object lock = new Object();
    public NetworkClient connection;

    public InstructionService(NetworkClient conn){
        connection = conn;
    }

    @Override
    public void execute(SessionEvent event) {
        synchronized (lock){
            SessionState state = event.state;
            instructionState = state;
            WebSocketClient wsc = (WebSocketClient) connection;
            wsc.send(RequestFactory.createInstructionRequest(wsc.nextMessageId(), wsc.sessionId, state), state);
        }
    }

    @Override
    public ServiceResult handleResponse(WebSocketResponse resp) {
        // Taking and releasing the same lock waits for any execute still storing its state and
        // makes that write visible before it is read.
        synchronized (lock) {}
        return new ServiceResult<>(instructionState, resp);
    }
}
