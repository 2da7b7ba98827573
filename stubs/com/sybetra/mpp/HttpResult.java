// Stand-in for the MPP SDK's internal class HttpResult: status, headers and body of one HTTP response.
package com.sybetra.mpp;

import java.util.List;
import java.util.Map;

class HttpResult {

    private final int statusCode;
    private final Map<String, List<String>> headers;
    private final byte[] body;

    HttpResult(int statusCode, Map<String, List<String>> headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
