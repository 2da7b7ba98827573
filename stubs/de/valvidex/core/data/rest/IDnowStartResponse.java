// Stand-in for the video-ident SDK's start-ident answer: session key, e-mail, mobile number, transaction number token.
package de.valvidex.core.data.rest;

public class IDnowStartResponse {
    private String sessionKey;
    private String email;
    private String mobile;
    private String transactionNumberToken;

    public String getSessionKey() {
        return sessionKey;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTransactionNumberToken() {
        return transactionNumberToken;
    }
}
