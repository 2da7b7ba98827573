package de.talrato.c24.util.adjust;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Nothing is cached here; each getKoin call returns whatever GlobalContext.INSTANCE.get() yields.
 */
public final class AdjustKoinHolder implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
