package de.talrato.c24.base.util;

/**
 * CoroutineDispatchersImpl returns shared static instances for all three getters.
 */
@kotlin.B
public interface CoroutineDispatchers {
    kotlinx.coroutines.CoroutineDispatcher getDefaultDispatcher();

    kotlinx.coroutines.CoroutineDispatcher getIoDispatcher();

    kotlinx.coroutines.MainCoroutineDispatcher getMainDispatcher();
}
