package de.talrato.c24.base.util;

/**
 * Each getter returns a static field, so every caller receives the same instance.
 */
public final class CoroutineDispatchersImpl implements CoroutineDispatchers {

    @Override
    public final kotlinx.coroutines.scheduling.f getDefaultDispatcher() {
        return kotlinx.coroutines.f0.b;
    }

    @Override
    public final kotlinx.coroutines.scheduling.g getIoDispatcher() {
        return kotlinx.coroutines.f0.a;
    }

    @Override
    public final kotlinx.coroutines.Z0 getMainDispatcher() {
        kotlinx.coroutines.scheduling.g dispatcher = kotlinx.coroutines.f0.a;
        return kotlinx.coroutines.internal.y.a;
    }
}
