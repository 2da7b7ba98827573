/*
 * Maps a network failure category to an MppErrorInfo with a numeric code, keeping the caller's
 * message; for example NETWORK_TIMEOUT becomes code 202 and NO_NETWORK_CONNECTION code 109.
 */
package com.sybetra.mpp;

class ErrorCodeMapper extends NetworkExceptionMapper {

    @Override
    public MppError mapError(final NetworkErrorType type,
                             final String message) {

        switch (type) {
            case GENERIC_NETWORK_PROBLEM:
                return new MppErrorInfo(201, message);
            case UNKNOWN_HOST:
                return new MppErrorInfo(204, message);
            case NETWORK_TIMEOUT:
                return new MppErrorInfo(202, message);
            case NO_NETWORK_CONNECTION:
                return new MppErrorInfo(109, message);
            case SSL_HANDSHAKE_FAILED:
                return new MppErrorInfo(207, message);
            // The two SSL setup failures and INTERNAL_ERROR all share code 501.
            case SSL_NO_SUCH_ALGORITHM:
            case SSL_KEY_MANAGEMENT_ERROR:
            case INTERNAL_ERROR:
                return new MppErrorInfo(501, message);
            // Each current NetworkErrorType constant has its own case, so this null is reached
            // only for a constant added later.
            default:
                return null;
        }

    }

}
