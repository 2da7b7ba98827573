package de.talrato.c24.base.pages;

import kotlin.Lazy;

import kotlinx.coroutines.flow.d1;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

import de.talrato.c24.base.tracking.MatomoTracker;

/**
 * Abstract page base that takes its dependencies from Koin
 */
public abstract class BasePage implements KoinComponent {
    /**
     * The tracker is resolved from Koin on first access, not when the page is constructed.
     */
    public final Lazy tracker = KoinJavaComponent.inject(MatomoTracker.class);

    public BasePage() {
        d1.b(0, 0, null, 7);
    }

    @Override
    public final Koin getKoin() {
        return kotlinx.serialization.descriptors.y.n();
    }
}
