/*
 * Gives cashback overview code access to Koin by returning the globally started Koin instance
 * rather than a scoped one.
 */
package de.talrato.c24.account.pages.cashback.overview.datamanager;

import org.koin.core.context.GlobalContext;

import org.koin.core.component.KoinComponent;

public final class CashbackOverviewKoinHolder implements KoinComponent {

    /**
     * {@inheritDoc}
     */
    @Override
    public final org.koin.core.Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
