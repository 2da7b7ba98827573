// Stand-in for the video-ident SDK's request executor: the vendor's ident server is not rebuilt, so every request answers at once with a network error; nothing is sent.
package de.valvidex.core.network;

import android.os.Handler;
import android.os.Looper;

public class RequestExecutor {

    /**
     * Receives the outcome of one request: the parsed body, a failed connection, or an HTTP error status.
     */
    public interface ResponseCallback {
        void onSuccess(Object data);

        void onNetworkError();

        void onError(int errorCode);
    }

    /**
     * Runs the request. The server can't be reached here: the callback is told of a network error on the main
     * thread, after the caller has returned, as an answer from the network would come.
     */
    public static void execute(IDnowApi.Request request, ResponseCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onNetworkError);
    }
}
