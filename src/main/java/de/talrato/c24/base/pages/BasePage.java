/*
 * Base for pages that resolve dependencies through Koin's global context. The tracker is injected
 * lazily, so MatomoTracker is looked up only on first access, and Koin must be started by then.
 */
package de.talrato.c24.base.pages;

import kotlin.Lazy;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

import de.talrato.c24.base.tracking.MatomoTracker;
import org.koin.core.context.GlobalContext;

/**
 * Abstract page base that takes its dependencies from Koin
 */
public abstract class BasePage implements KoinComponent {
    public final Lazy tracker = KoinJavaComponent.inject(MatomoTracker.class);

    public BasePage() {
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public final Koin getKoin() {
        // Every KoinComponent lookup made by a page resolves against this global instance rather
        // than a page-specific scope.
        return GlobalContext.INSTANCE.get();
    }
}
