// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the type of a message's data part.
package de.valvidex.ai.websocket.core;

public interface DataPayload {
}
