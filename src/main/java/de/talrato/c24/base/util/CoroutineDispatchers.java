package de.talrato.c24.base.util;

/**
 * CoroutineDispatchersImpl returns shared static instances for all three getters.
 */
@kotlin.Metadata
public interface CoroutineDispatchers {
    kotlinx.coroutines.CoroutineDispatcher getDefaultDispatcher();

    kotlinx.coroutines.CoroutineDispatcher getIoDispatcher();

    kotlinx.coroutines.MainCoroutineDispatcher getMainDispatcher();

    /**
     * The default dispatcher under the other names callers use for it.
     */
    default kotlinx.coroutines.CoroutineDispatcher getDefault() {
        return getDefaultDispatcher();
    }

    default kotlinx.coroutines.CoroutineDispatcher dispatcher() {
        return getDefaultDispatcher();
    }

    /**
     * Background work (network and database) runs on the IO dispatcher.
     */
    default kotlinx.coroutines.CoroutineDispatcher background() {
        return getIoDispatcher();
    }

    default kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher() {
        return getIoDispatcher();
    }

    /**
     * The IO dispatcher as the property io and the call io().
     */
    default kotlinx.coroutines.CoroutineDispatcher getIo() {
        return getIoDispatcher();
    }

    default kotlinx.coroutines.CoroutineDispatcher io() {
        return getIoDispatcher();
    }

    default kotlinx.coroutines.CoroutineDispatcher defaultDispatcher() {
        return getDefaultDispatcher();
    }

    default kotlinx.coroutines.CoroutineDispatcher ioDispatcher() {
        return getIoDispatcher();
    }

    /**
     * Computation work runs on the default dispatcher.
     */
    default kotlinx.coroutines.CoroutineDispatcher computation() {
        return getDefaultDispatcher();
    }
}
