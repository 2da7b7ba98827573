package com.sybetra.mpp;

import java.util.List;

/**
 * Interface definition for a callback to be invoked when get Token Requestors
 * API operation completes.
 */
public interface MppGetTokenRequestorsListener extends CoreListener<MppError> {

    /**
     * Called when user get token requesters successfully.
     *
     * @param tokenRequestors list of token requestors
     */
    void onSuccess(List<MppTokenRequestor> tokenRequestors);
}
