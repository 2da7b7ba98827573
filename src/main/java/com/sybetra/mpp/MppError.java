/*
 * Accessors for an error's message, name, codes and trace id.
 */
package com.sybetra.mpp;

public interface MppError {

    public String getMessage();

    public String getName();

    public int getCode();

    public int getGoogleApiErrorCode();

    public String getTraceId();
}
