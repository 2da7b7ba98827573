/*
 * Abstract checked exception that also carries an MppErrorInfo built from the same message and
 * code, which subclasses return from getMppError.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Base class for MPP SDK exceptions.
 */
abstract class MppBaseException extends Exception {

    protected final MppError mMppError;

    public MppBaseException(@NonNull String message, int errorCode) {
        super(message);
        this.mMppError = new MppErrorInfo(errorCode, message);
    }

    public abstract MppError getMppError();
}
