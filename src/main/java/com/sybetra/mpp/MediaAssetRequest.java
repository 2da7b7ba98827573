/*
 * Fetches the media contents of one asset by id. It sends a GET to the inherited base URL followed
 * by "/" and the id. The response data element is parsed as MediaContentsResponse. The contents
 * array or the error is then handed to an optional listener.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

class MediaAssetRequest extends RemoteServiceRequest {

    private String assetId;
    private Gson gson6;
    private MppGetAssetListener listener;

    public MediaAssetRequest(final @NonNull String assetId,
                             final @NonNull Gson gson,
                             final MppGetAssetListener listener) {
        // No request data object is passed up; the asset id travels only in the URL.
        super(null, gson);

        this.assetId = assetId;
        this.gson6 = gson;
        this.listener = listener;
    }

    @Override
    public void deliverResult(final Result result) {
        // A null listener drops the result, which suits the synchronous getAssets path. A
        // successful Result whose data is null reaches no callback, whereas a null Result reports
        // success with null.
        if (listener != null) {
            if (result != null) {
                if (result.hasError()) {
                    listener.onFailure((MppError) result.getError());
                } else {
                    if (result.getData() != null)
                        listener.onSuccess(((MediaContentsResponse) result.getData()).getMediaContents());
                }
            } else {
                listener.onSuccess(null);
            }
        }
    }

    @Override
    public MediaContentsResponse parseBody(final ApiResponse response) {
        return (MediaContentsResponse) super.parseJsonElement(response.getData(), MediaContentsResponse.class, gson6);
    }

    @Override
    public String getUrl() {
        // For asset id "abc" and base URL U this yields U/abc; the id is appended as given.
        return super.getUrl() + "/" + assetId;
    }

    @Override
    public ServiceId getCommand() {
        return Endpoints.asset;
    }

    @Override
    public MeaHttpMethod getHttpMethod() {
        return MeaHttpMethod.GET;
    }

}
