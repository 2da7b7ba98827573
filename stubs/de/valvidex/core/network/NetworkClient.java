// Stand-in for the video-ident SDK's network client (the AutoIdent server is not rebuilt): the connection that the
// ident's services send through.
package de.valvidex.core.network;

public interface NetworkClient {
}
