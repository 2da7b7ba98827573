// Stand-in for the video-ident SDK's timer factory type: only the callback that a countdown reports its ticks and its end to.
package de.valvidex.core.util;

public interface TimerFactory {
    interface TimerCallback {
        /**
         * Gets the remaining time in ms.
         */
        void onTick(long millis);

        void onFinished();
    }
}
