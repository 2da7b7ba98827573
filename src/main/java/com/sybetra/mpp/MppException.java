package com.sybetra.mpp;

public class MppException extends MppBaseException {

    public MppException(String message, int code) {
        super(message, code);
    }

    /**
     * @return the MPP Error object
     */
    @Override // inherited from MppBaseException
    public MppError getMppError() {
        // Returns the error held in MppBaseException's mMppError field.
        return mMppError;
    }
}
