// Stand-in for the video-ident SDK's cancel reason that the vendor's server sends (not rebuilt): its code and the key of its label; it only holds the values.
package de.valvidex.core.data.rest;

public class IDnowCancelReason {
    private final String code;
    private final String label;

    public IDnowCancelReason(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
