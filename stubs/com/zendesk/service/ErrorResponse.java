// Stand-in for the Zendesk SDK: why a Help Center request failed.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();

    /** True when no server could be reached, as opposed to an HTTP error answer. */
    boolean isNetworkError();

    /** HTTP status of the answer; -1 when there was none. */
    int getStatus();
}
