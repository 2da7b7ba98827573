// Stand-in for the MPP SDK's internal class HttpResponseParser: turns an answered connection into an HttpResult.
package com.sybetra.mpp;

import java.io.IOException;
import java.net.HttpURLConnection;

interface HttpResponseParser {

    HttpResult parse(HttpURLConnection connection) throws IOException;
}
