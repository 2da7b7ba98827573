/*
 * Maps the IdScanEntryRepository interface to DefaultIdScanEntryRepository. The outer class holds
 * no bindings of its own and only wraps the nested Bindings module, and that module must be
 * included by a component for the mapping to take effect.
 */
package de.talrato.android.sofortident.core.di.modules;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.repository.DefaultIdScanEntryRepository;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.repository.IdScanEntryRepository;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * This module is responsible for eid id scan entry DI.
 */
@Module
@Metadata
@StabilityInferred(parameters = 0)
public final class EidIdScanEntryModule {
    public static final int $stable = 0;

    /**
     * Bind DefaultIdScanEntryRepository as IdScanEntryRepository
     */
    @Module
    @Metadata
    public static abstract interface Bindings {
        /**
         * The binding is unscoped, so the lifetime of the injected repository follows
         * DefaultIdScanEntryRepository's own annotations.
         */
        @Binds
        @NotNull
        public abstract IdScanEntryRepository bindRepository(@NotNull DefaultIdScanEntryRepository repository);
    }
}
