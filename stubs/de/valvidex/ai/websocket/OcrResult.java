// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): one field that the server read from a document (its kind and its text); it only holds the values.
package de.valvidex.ai.websocket;

public class OcrResult {
    private final String fieldType;
    private final String plainText;

    public OcrResult(String fieldType, String plainText) {
        this.fieldType = fieldType;
        this.plainText = plainText;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getPlainText() {
        return plainText;
    }
}
