/*
 * Remote request that posts a body to an endpoint chosen by the caller. It parses the reply's data
 * element into MppGetTokenizationReceiptResponseData and passes its receipt and available push
 * methods to an optional listener.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

class TokenizationReceiptHandler extends RemoteServiceRequest<MppGetTokenizationReceiptResponseData> {

    private ServiceId endpoint;
    private Gson gson4;
    private MppGetTokenizationReceiptListener listener;

    public TokenizationReceiptHandler(ServiceId endpoint, RequestData requestData, @NonNull Gson gson4, MppGetTokenizationReceiptListener listener) {
        super(requestData, gson4);
        this.endpoint = endpoint;
        this.gson4 = gson4;
        this.listener = listener;
    }

    /**
     * Unlike GetTokensHandler, a null result is reported as success with both values null. A
     * result with neither error nor data calls no listener method at all.
     */
    @Override public void deliverResult(Result<MppGetTokenizationReceiptResponseData, MppError> result) {
        if (listener == null) {
            return;
        }
        if (result != null) {
            if (result.hasError()) {
                listener.onFailure(result.getError());
            } else if (result.getData() != null){
                listener.onSuccess(result.getData().getPushAccountReceipt(),
                        result.getData().getAvailablePushMethods());
            }
        } else {
            listener.onSuccess(null, null);
        }
    }

    @Override public MppGetTokenizationReceiptResponseData parseBody(ApiResponse response) {
        return (MppGetTokenizationReceiptResponseData) super.parseJsonElement(response.getData(),
                MppGetTokenizationReceiptResponseData.class, gson4);
    }

    @Override public ServiceId getCommand() {
        return endpoint;
    }

}
