package de.talrato.c24.multibanking.base.network.websocket;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Single abstract method, so Kotlin callers can supply it as a lambda.
 */
@Metadata
public interface OnNewMessageListener {
    /**
     * Called when a new message is received from the WebSocket connection.
     *
     * @param message The message content as a plain string.
     */
    void onMessage(@NotNull String message);
}
