/*
 * Maps the dispatcher contract onto the kotlinx Dispatchers singletons, so every derived default
 * method in CoroutineDispatchers resolves to these three.
 */
package de.talrato.c24.base.util;

import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchersImpl implements CoroutineDispatchers {

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getDefaultDispatcher() {
        return Dispatchers.getDefault();
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getIoDispatcher() {
        return Dispatchers.getIO();
    }

    @Override
    public final kotlinx.coroutines.MainCoroutineDispatcher getMainDispatcher() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Dispatchers.getMain needs a main-dispatcher implementation on the classpath, such as the
        // Android one.
        return Dispatchers.getMain();
    }
}
