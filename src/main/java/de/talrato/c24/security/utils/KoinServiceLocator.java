package de.talrato.c24.security.utils;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Singleton KoinComponent, so callers can do Koin lookups through one shared object.
 */
public final class KoinServiceLocator implements KoinComponent {
    public static final KoinServiceLocator instance = new KoinServiceLocator();

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        // Asks GlobalContext.INSTANCE.get() on every call. No Koin reference is kept in this object.
        return GlobalContext.INSTANCE.get();
    }

    private KoinServiceLocator() {
    }
}
