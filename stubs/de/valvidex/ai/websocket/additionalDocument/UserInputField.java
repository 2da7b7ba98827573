// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): a document data field that the
// server asks the user to fill in.
package de.valvidex.ai.websocket.additionalDocument;

public class UserInputField {
}
