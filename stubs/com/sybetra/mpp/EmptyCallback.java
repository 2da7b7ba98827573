// Stand-in for the MPP SDK's internal class EmptyCallback: work to run in the background and its result handler.
package com.sybetra.mpp;

abstract class EmptyCallback<T> {

    /** Runs on a background thread. */
    public abstract T getResult();

    /** Runs on the main thread with the value getResult returned. */
    public void onResult(T result) {
    }
}
