// Stand-in for the MPP SDK's internal class RequestorsRequest: asks the server for the token requestors of the given account ranges.
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

class RequestorsRequest extends RemoteServiceRequest<MppTokenRequestorsResponseData> {

    private Gson gson7;
    private MppGetTokenRequestorsListener listener;

    public RequestorsRequest(List<String> accountRanges, @NonNull Gson gson7, MppGetTokenRequestorsListener listener) {
        super(new AccountRangesRequest(accountRanges), gson7);
        this.gson7 = gson7;
        this.listener = listener;
    }

    @Override public void deliverResult(Result<MppTokenRequestorsResponseData, MppError> result) {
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

    @Override public MppTokenRequestorsResponseData parseBody(ApiResponse response) {
        return (MppTokenRequestorsResponseData) super.parseJsonElement(response.getData(),
                MppTokenRequestorsResponseData.class, gson7);
    }

    @Override public ServiceId getCommand() {
        return Endpoints.tokenRequestors;
    }
}
