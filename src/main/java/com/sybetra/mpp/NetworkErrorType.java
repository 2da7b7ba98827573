package com.sybetra.mpp;

/**
 * An error which happens on the network, custom-mapped.
 */
enum NetworkErrorType {
    /**
     * ErrorCodeMapper has a case for each constant; one without a case maps to null.
     */
    UNKNOWN_HOST,
    NETWORK_TIMEOUT,
    NO_NETWORK_CONNECTION,
    GENERIC_NETWORK_PROBLEM,
    SSL_KEY_MANAGEMENT_ERROR,
    SSL_NO_SUCH_ALGORITHM,
    SSL_HANDSHAKE_FAILED,
    INTERNAL_ERROR;
}
