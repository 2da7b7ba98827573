package com.sybetra.mpp;

import java.util.List;

/**
 * Interface definition for a callback to be invoked when
 * user makes request to get tokenization receipt
 */
public interface MppGetTokenizationReceiptListener extends CoreListener<MppError> {

    /**
     * Called after user retrieves push account receipt.
     *
     * @param pushAccountReceipt   push account receipt
     * @param availablePushMethods list of push methods available for presented card
     */
    void onSuccess(String pushAccountReceipt, List<MppAvailablePushMethod> availablePushMethods);
}
