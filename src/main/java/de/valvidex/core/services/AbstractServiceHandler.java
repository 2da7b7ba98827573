/*
 * Shared base for request handlers: it holds a network client and the state of the last request.
 * By default it wraps any response, together with that state, into a ServiceResult. The state is
 * null until a subclass stores one.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.network.NetworkClient;

public abstract class AbstractServiceHandler<Response extends WebSocketResponse<?>> implements Service2 {
    /**
     * Client used to send messages to the network
     */
    public NetworkClient network;

    /**
     * Current processing state
     */
    public SessionState state;

    public AbstractServiceHandler(NetworkClient networkClient) {
        this.network = networkClient;
    }

    @Override
    public ServiceResult<Response> handleResponse(WebSocketResponse response) {
        return new ServiceResult<>(state, response);
    }
}
