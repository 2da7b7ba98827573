package de.talrato.c24.util.adjust;

import kotlinx.serialization.descriptors.y;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Nothing is cached here; each getKoin call returns whatever y.n() yields.
 */
public final class AdjustKoinHolder implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return y.n();
    }
}
