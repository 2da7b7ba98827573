package de.talrato.c24.base.util;

/**
 * CoroutineDispatchersImpl returns shared static instances for all three getters.
 */
@kotlin.B
public interface CoroutineDispatchers {
    kotlinx.coroutines.scheduling.f getDefaultDispatcher();

    kotlinx.coroutines.scheduling.g getIoDispatcher();

    kotlinx.coroutines.Z0 getMainDispatcher();
}
