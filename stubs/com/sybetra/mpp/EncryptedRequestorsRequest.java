// Stand-in for the MPP SDK's internal class EncryptedRequestorsRequest: asks the server for the token requestors of an encrypted card.
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

class EncryptedRequestorsRequest extends RemoteServiceRequest<TokenRequestorsResponse> {

    private Gson gson8;
    private MppGetTokenRequestorsListener listener;

    public EncryptedRequestorsRequest(String encryptedCardData, String publicKeyFingerprint, String encryptedKey,
                                      String initialVector, @NonNull Gson gson8, MppGetTokenRequestorsListener listener) {
        super(new EncryptedPayloadRequest(new EncryptedPanData(encryptedCardData, publicKeyFingerprint,
                encryptedKey, initialVector)), gson8);
        this.gson8 = gson8;
        this.listener = listener;
    }

    @Override public void deliverResult(Result<TokenRequestorsResponse, MppError> result) {
        if (listener == null) {
            return;
        }
        if (result == null) {
            listener.onSuccess(null);
        } else if (result.hasError()) {
            listener.onFailure(result.getError());
        } else if (result.getData() != null) {
            listener.onSuccess(result.getData().getTokenRequestors());
        }
    }

    @Override public TokenRequestorsResponse parseBody(ApiResponse response) {
        return (TokenRequestorsResponse) super.parseJsonElement(response.getData(),
                TokenRequestorsResponse.class, gson8);
    }

    @Override public ServiceId getCommand() {
        return Endpoints.tokenRequestorsWithEncryptedPan;
    }

    /** The request body: the encrypted card under encryptedPayload. */
    static class EncryptedPayloadRequest extends RequestData {

        @SerializedName("encryptedPayload")
        private EncryptedPanData encryptedPayload;

        EncryptedPayloadRequest(EncryptedPanData encryptedPayload) {
            this.encryptedPayload = encryptedPayload;
        }

        @Override public MppError validate() {
            return encryptedPayload.validate();
        }
    }
}
