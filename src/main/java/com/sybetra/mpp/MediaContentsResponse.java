/*
 * Gson target for the mediaContents array of an asset response. validate reports code 507 only
 * when the array is missing; an empty array passes.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class MediaContentsResponse implements Validatable {

    @SerializedName("mediaContents")
    private MppMediaContent[] mediaContents;

    @SuppressWarnings("PMD.UnnecessaryConstructor")
    public MediaContentsResponse() {
    }

    public MppMediaContent[] getMediaContents() {
        return mediaContents;
    }

    @Override
    public MppError validate() {
        if (mediaContents == null) {
            return new MppErrorInfo(507, "Media contents are null.");
        }

        return null;
    }
}
