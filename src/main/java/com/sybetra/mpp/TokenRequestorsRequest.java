/*
 * Sends card credentials to the token requestors endpoint and reports the outcome to a listener.
 * The cards are wrapped in a CardListRequest as request data, the response data element is parsed
 * into a TokenRequestorsResponse, and deliverResult turns the Result into at most one listener
 * call.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

class TokenRequestorsRequest extends RemoteServiceRequest {

    private MppGetTokenRequestorsListener tokenRequestorsListener;
    private Gson gson3;

    public TokenRequestorsRequest(@NonNull List<CardCredentials> cards, @NonNull Gson gson, MppGetTokenRequestorsListener tokenRequestorsListener) {
        super(new CardListRequest(cards), gson);
        this.gson3 = gson;
        this.tokenRequestorsListener = tokenRequestorsListener;
    }

    @Override
    public void deliverResult(Result result) {
        // With no listener the result is dropped. A null result is reported as success with a null
        // list.
        if (tokenRequestorsListener == null) {
            return;
        }

        if (result == null) {
            tokenRequestorsListener.onSuccess(null);
            return;
        }

        if (result.hasError()) {
            tokenRequestorsListener.onFailure((MppError) result.getError());
            return;
        }

        // A result with neither an error nor data triggers no callback.
        if (result.getData() != null) {
            tokenRequestorsListener.onSuccess(((TokenRequestorsResponse) result.getData()).getTokenRequestors());
        }
    }

    @Override
    public TokenRequestorsResponse parseBody(ApiResponse apiResponse) {
        // Parses only the data element of the API response, not the whole body.
        return (TokenRequestorsResponse) super.parseJsonElement(apiResponse.getData(), TokenRequestorsResponse.class, gson3);
    }

    @Override
    public ServiceId getCommand() {
        return Endpoints.tokenRequestorsWithSecret;
    }
}
