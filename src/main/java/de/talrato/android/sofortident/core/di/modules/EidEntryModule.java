/*
 * Registers EidEntryRepositoryImpl as the EidEntryRepository implementation through the nested
 * Bindings interface. Dagger turns the abstract method in Bindings into an alias rather than a
 * call.
 */
package de.talrato.android.sofortident.core.di.modules;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.eid.entry.data.EidEntryRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.repository.EidEntryRepository;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * This module is responsible for eid entry DI.
 */
@Module
@Metadata
@StabilityInferred(parameters = 0)
public final class EidEntryModule {
    public static final int $stable = 0;

    /**
     * Bind EidEntryRepositoryImpl as EidEntryRepository
     */
    @Module
    @Metadata
    public static abstract interface Bindings {
        @Binds
        @NotNull
        public abstract EidEntryRepository bindRepository(@NotNull EidEntryRepositoryImpl repository);
    }
}
