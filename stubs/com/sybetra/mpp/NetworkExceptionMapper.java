// Stand-in for the MPP SDK's internal class that ErrorCodeMapper extends: sorts a send failure into a NetworkErrorType.
package com.sybetra.mpp;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLHandshakeException;

abstract class NetworkExceptionMapper implements ExceptionMapper {

    public abstract MppError mapError(NetworkErrorType type, String message);

    /** An MppException keeps its own error; everything else is mapped by its kind. */
    @Override
    public Object mapException(Exception e) {
        if (e instanceof MppException) {
            return ((MppException) e).getMppError();
        }
        return mapError(typeOf(e), e.getMessage());
    }

    private static NetworkErrorType typeOf(Exception e) {
        if (e instanceof UnknownHostException) {
            return NetworkErrorType.UNKNOWN_HOST;
        }
        if (e instanceof SocketTimeoutException) {
            return NetworkErrorType.NETWORK_TIMEOUT;
        }
        if (e instanceof ConnectException || e instanceof NoRouteToHostException) {
            return NetworkErrorType.NO_NETWORK_CONNECTION;
        }
        if (e instanceof SSLHandshakeException) {
            return NetworkErrorType.SSL_HANDSHAKE_FAILED;
        }
        if (e instanceof NoSuchAlgorithmException) {
            return NetworkErrorType.SSL_NO_SUCH_ALGORITHM;
        }
        if (e instanceof KeyManagementException) {
            return NetworkErrorType.SSL_KEY_MANAGEMENT_ERROR;
        }
        if (e instanceof IOException) {
            return NetworkErrorType.GENERIC_NETWORK_PROBLEM;
        }
        return NetworkErrorType.INTERNAL_ERROR;
    }
}
