/*
 * Remote request that posts a given body to an endpoint chosen by the caller. It parses the
 * reply's data element into MppGetTokensResponseData with the supplied Gson and reports the
 * outcome to an optional listener.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

class GetTokensHandler extends RemoteServiceRequest<MppGetTokensResponseData> {

    private ServiceId endpoint;
    private Gson gson5;
    private MppGetTokensListener listener;

    public GetTokensHandler(@NonNull ServiceId endpoint, @NonNull RequestData requestData,
                               @NonNull Gson gson5, MppGetTokensListener listener) {
        super(requestData, gson5);
        this.endpoint = endpoint;
        this.gson5 = gson5;
        this.listener = listener;
    }

    /**
     * With no listener the result is dropped. Otherwise a null result gives failure 507, an error
     * is passed on, data goes to onSuccess as network, last four digits and token id list, and a
     * result with neither error nor data gives failure 501.
     */
    @Override public void deliverResult(Result<MppGetTokensResponseData, MppError> result) {
        if (listener == null) {
            return;
        }
        if (result != null) {
            if (result.getError() != null) {
                listener.onFailure(result.getError());
            } else if (result.getData() != null) {
                MppGetTokensResponseData responseData = result.getData();

                listener.onSuccess(responseData.getPaymentNetwork(), responseData.getLastFourDigits(),
                        responseData.getTokensIdList());
            } else {
                listener.onFailure(new MppErrorInfo(501));
            }
        } else {
            listener.onFailure(new MppErrorInfo(507));
        }
    }

    @Override public MppGetTokensResponseData parseBody(ApiResponse response) {
        return (MppGetTokensResponseData) super.parseJsonElement(response.getData(), MppGetTokensResponseData.class, gson5);
    }

    @Override public ServiceId getCommand() {
        return endpoint;
    }

}
