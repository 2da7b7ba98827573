// Stand-in for the video-ident SDK's socket factory: only the kinds of connection that the clients are built for.
package de.valvidex.sdk.network;

public class IDnowSocketFactory {
    public enum SOCKET_TYPE {
        REST
    }
}
