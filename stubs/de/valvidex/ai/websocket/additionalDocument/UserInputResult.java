// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): one value that the user typed
// into a document data field; it only holds the values.
package de.valvidex.ai.websocket.additionalDocument;

public class UserInputResult {
    public final String id;
    public final String value;

    public UserInputResult(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
