// Stand-in for the video-ident SDK's OkHttp client factory: builds a plain client with the given timeouts (seconds) and interceptors; the SDK's certificate pinning is not rebuilt.
package de.valvidex.sdk.network;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class IDnowOkHttpFactory {
    public static OkHttpClient createOkHttpClient(IDnowSocketFactory.SOCKET_TYPE socketType, int connectTimeout, int writeTimeout, int readTimeout, Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
