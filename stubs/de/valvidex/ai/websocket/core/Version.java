// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the protocol version that messages carry.
// The version number that the vendor's server speaks is in no file of the tree; the stand-in holds none.
package de.valvidex.ai.websocket.core;

public final class Version {
    private static final Version CURRENT = new Version();

    private Version() {
    }

    public static Version getCurrent() {
        return CURRENT;
    }
}
