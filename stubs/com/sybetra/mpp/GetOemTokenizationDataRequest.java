// Stand-in for the MPP SDK's internal class GetOemTokenizationDataRequest: asks the server for a card's wallet tokenization data.
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

class GetOemTokenizationDataRequest extends RemoteServiceRequest<MppGetOemTokenizationDataResponseData> {

    private ServiceId endpoint;
    private Gson gson9;
    private MppGetOemTokenizationDataListener listener;

    public GetOemTokenizationDataRequest(@NonNull ServiceId endpoint, @NonNull RequestData requestData,
                                         @NonNull Gson gson9, MppGetOemTokenizationDataListener listener) {
        super(requestData, gson9);
        this.endpoint = endpoint;
        this.gson9 = gson9;
        this.listener = listener;
    }

    @Override public void deliverResult(Result<MppGetOemTokenizationDataResponseData, MppError> result) {
        if (listener == null) {
            return;
        }
        if (result == null) {
            listener.onFailure(new MppErrorInfo(507));
        } else if (result.hasError()) {
            listener.onFailure(result.getError());
        } else if (result.getData() != null) {
            MppGetOemTokenizationDataResponseData data = result.getData();
            listener.onSuccess(data.getOpaquePaymentCard(), data.getLastFourDigits(), data.getPaymentNetwork(),
                    data.getBillingAddress(), data.getTokensIdList());
        } else {
            listener.onFailure(new MppErrorInfo(501));
        }
    }

    @Override public MppGetOemTokenizationDataResponseData parseBody(ApiResponse response) {
        return (MppGetOemTokenizationDataResponseData) super.parseJsonElement(response.getData(),
                MppGetOemTokenizationDataResponseData.class, gson9);
    }

    @Override public ServiceId getCommand() {
        return endpoint;
    }
}
