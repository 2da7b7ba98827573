// Stand-in for the MPP SDK's internal class HttpRequestBuilder: sends one real HTTP request (HttpURLConnection).
package com.sybetra.mpp;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

class HttpRequestBuilder {

    private final MeaHttpMethod method;
    private final String url;
    private final HttpResponseParser parser;
    private int timeout;
    private String body;
    private Map headers;

    HttpRequestBuilder(MeaHttpMethod method, String url, HttpResponseParser parser) {
        this.method = method;
        this.url = url;
        this.parser = parser;
    }

    public HttpRequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public HttpRequestBuilder setBody(String body) {
        this.body = body;
        return this;
    }

    public HttpRequestBuilder setHeaders(Map headers) {
        this.headers = headers;
        return this;
    }

    /**
     * Sends the request and reads the answer; a host that can't be reached throws the
     * connection's IOException.
     */
    public HttpResult execute() throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method.name());
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            if (headers != null) {
                for (Object entry : headers.entrySet()) {
                    final Map.Entry header = (Map.Entry) entry;
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            if (body != null && method != MeaHttpMethod.GET) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return parser.parse(connection);
        } finally {
            connection.disconnect();
        }
    }
}
