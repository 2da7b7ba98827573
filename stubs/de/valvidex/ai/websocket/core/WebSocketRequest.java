// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): a message to the server: its id, command, protocol version, session token, data and the session state it is sent in; it only holds the values.
package de.valvidex.ai.websocket.core;

import de.valvidex.ai.websocket.SessionState;

public abstract class WebSocketRequest<T extends DataPayload> {
    private final int id;
    private final Command command;
    private final Version version;
    private final String token;
    private final T data;
    private final SessionState state;

    protected WebSocketRequest(int id, Command command, Version version, String token, T data, SessionState state) {
        this.id = id;
        this.command = command;
        this.version = version;
        this.token = token;
        this.data = data;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public Command getCommand() {
        return command;
    }

    public Version getVersion() {
        return version;
    }

    public String getToken() {
        return token;
    }

    public T getData() {
        return data;
    }

    public SessionState getState() {
        return state;
    }
}
