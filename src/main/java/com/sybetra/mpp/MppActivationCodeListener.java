package com.sybetra.mpp;

/**
 * Listener for activation code response handling.
 */
public interface MppActivationCodeListener extends CoreListener<MppError> {

    /**
     * Receives the code on success. The interface is typed with MppError through CoreListener.
     */
    void onSuccess(String activationCode);

}
