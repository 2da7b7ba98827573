package de.talrato.android.sofortident.core.di.modules;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;

import kotlin.Metadata;

/**
 * This module is responsible for eid DI.
 */
@Module
@Metadata
@StabilityInferred(parameters = 0)
public final class EidModule {
    /**
     * Compose stability flag. This module declares no bindings.
     */
    public static final int $stable = 0;
}
