// Stand-in for the MPP SDK's internal class HttpResponseReader: reads status, headers and the whole body (or error body).
package com.sybetra.mpp;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

class HttpResponseReader implements HttpResponseParser {

    @Override
    public HttpResult parse(HttpURLConnection connection) throws IOException {
        final int statusCode = connection.getResponseCode();
        byte[] body = new byte[0];
        try (InputStream stream = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            if (stream != null) {
                body = StreamUtils.readStream(stream);
            }
        }
        return new HttpResult(statusCode, connection.getHeaderFields(), body);
    }
}
