// Stand-in for the video-ident SDK's auto-ident part of the client settings: the signing flow.
package de.valvidex.core.data.rest;

public class IDnowAutoidentData {
    private String signingFlow;

    public String getSigningFlow() {
        return signingFlow;
    }
}
