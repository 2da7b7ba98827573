/*
 * Tells the injection graph to satisfy any request for EidNfcDataConfirmRepository with
 * EidNfcDataConfirmRepositoryImpl. The outer module class is empty and the binding lives in the
 * nested Bindings interface. That interface has to be part of a component for the alias to apply.
 */
package de.talrato.android.sofortident.core.di.modules;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.repository.EidNfcDataConfirmRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.repository.EidNfcDataConfirmRepository;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * This module is responsible for eid nfc data confirm DI.
 */
@Module
@Metadata
@StabilityInferred(parameters = 0)
public final class EidNfcDataConfirmModule {
    public static final int $stable = 0;

    /**
     * Bind EidNfcDataConfirmRepositoryImpl as EidNfcDataConfirmRepository
     */
    @Module
    @Metadata
    public static abstract interface Bindings {
        @Binds
        @NotNull
        public abstract EidNfcDataConfirmRepository bindRepository(@NotNull
                EidNfcDataConfirmRepositoryImpl repository);
    }
}
