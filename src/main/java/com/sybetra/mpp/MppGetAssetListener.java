package com.sybetra.mpp;

/**
 * Interface definition for a callback to be invoked when get asset operation completes.
 */
public interface MppGetAssetListener extends CoreListener<MppError> {

    /**
     * Called when get asset is successfully completed.
     *
     * @param assets asset
     */
    void onSuccess(MppMediaContent[] assets);
}
