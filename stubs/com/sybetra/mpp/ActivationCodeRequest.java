// Stand-in for the MPP SDK's internal class ActivationCodeRequest: asks the server for a card's wallet activation code.
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

class ActivationCodeRequest extends RemoteServiceRequest<ActivationCodeResponse> {

    private ServiceId endpoint;
    private Gson gson10;
    private MppActivationCodeListener listener;

    public ActivationCodeRequest(@NonNull ServiceId endpoint, @NonNull RequestData requestData,
                                 @NonNull Gson gson10, MppActivationCodeListener listener) {
        super(requestData, gson10);
        this.endpoint = endpoint;
        this.gson10 = gson10;
        this.listener = listener;
    }

    @Override public void deliverResult(Result<ActivationCodeResponse, MppError> result) {
        if (listener == null) {
            return;
        }
        if (result == null) {
            listener.onFailure(new MppErrorInfo(507));
        } else if (result.hasError()) {
            listener.onFailure(result.getError());
        } else if (result.getData() != null) {
            listener.onSuccess(result.getData().getActivationCode());
        } else {
            listener.onFailure(new MppErrorInfo(501));
        }
    }

    @Override public ActivationCodeResponse parseBody(ApiResponse response) {
        return (ActivationCodeResponse) super.parseJsonElement(response.getData(),
                ActivationCodeResponse.class, gson10);
    }

    @Override public ServiceId getCommand() {
        return endpoint;
    }
}
