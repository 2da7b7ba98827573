/*
 * KoinComponent bound to the process-wide Koin instance, so lookups through it resolve against the
 * definitions the global context was started with.
 */
package de.talrato.c24.payment.cardsettings.useCases;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class KoinComponentHolder implements KoinComponent {
    /**
     * Returns the global Koin instance
     */
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
