/*
 * Reports an untyped result to onSuccess, or a boxed Integer error code to onError.
 */
package com.sybetra.mpp;

interface ResultCallback {

    void onSuccess(Object result);

    void onError(Integer errorCode);
}
