package com.sybetra.mpp;

/**
 * Helpers for reporting failures to listeners.
 */
final class MppListenerNotifier {

    /* Should not be instantiated since it is util class */
    private MppListenerNotifier() {

    }

    /**
     * Call {@link CoreListener#onFailure(MppError)}.
     *
     * @param listener a callback used to notify client
     * @param error failure value to return to client
     */
    public static void notifyFailure(final CoreListener listener, final MppError error) {
        // With a null listener nothing happens. A null error is replaced by INTERNAL_ERROR
        // "Unknown error.", so the listener always gets a non-null error.
        if (listener != null) {
            if (error != null) {
                listener.onFailure(error);
            } else {
                listener.onFailure(
                        new MppErrorInfo(MppErrorCode.INTERNAL_ERROR, "Unknown error."));
            }
        }
    }

    /**
     * Call {@link CoreListener#onFailure(MppError)} with given error code.
     *
     * @param listener a callback used to notify client
     * @param errorCode failure value to return to client
     */
    public static void notifyFailure(final CoreListener listener, final int errorCode) {
        // Codes of 0 or below, such as NO_ERROR's -1, are dropped silently, and the listener is
        // not called.
        if (listener != null && MppErrorCode.isErrorCode(errorCode)) {
            MppListenerNotifier.notifyFailure(listener, new MppErrorInfo(errorCode));
        }
    }

    /**
     * Call {@link CoreListener#onFailure(MppError)} with given error code and message.
     *
     * @param listener a callback used to notify client
     * @param errorCode failure value to return to client
     * @param errorMessage message to pass with error code
     */
    public static void notifyFailure(final CoreListener listener, final int errorCode, final String errorMessage) {
        // Same filtering as the code-only overload: a null listener or a code of 0 or below means
        // no callback.
        if (listener != null && MppErrorCode.isErrorCode(errorCode)) {
            MppListenerNotifier.notifyFailure(listener, new MppErrorInfo(errorCode, errorMessage));
        }
    }
}
