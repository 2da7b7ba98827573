// Stand-in for the MPP SDK's internal class RequestExecutor: runs a request off the main thread, answers on the main thread.
package com.sybetra.mpp;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class RequestExecutor {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public <T> void execute(final EmptyCallback<T> callback) {
        EXECUTOR.execute(new BackgroundRun<T>(callback));
    }

    private static final class BackgroundRun<T> implements Runnable {
        private final EmptyCallback<T> callback;

        BackgroundRun(EmptyCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            final T result = callback.getResult();
            MAIN.post(new ResultRun<T>(callback, result));
        }
    }

    private static final class ResultRun<T> implements Runnable {
        private final EmptyCallback<T> callback;
        private final T result;

        ResultRun(EmptyCallback<T> callback, T result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void run() {
            callback.onResult(result);
        }
    }
}
