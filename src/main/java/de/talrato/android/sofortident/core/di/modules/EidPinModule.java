/*
 * Exposes PinInformationRepositoryImpl under two interfaces, PinInformationRepository and
 * LocalPinInformationRepository, through the nested Bindings module.
 */
package de.talrato.android.sofortident.core.di.modules;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.eid.pininfo.data.repository.PinInformationRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.repository.LocalPinInformationRepository;
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.repository.PinInformationRepository;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * This module is responsible for eid pin DI.
 */
@Module
@Metadata
@StabilityInferred(parameters = 0)
public final class EidPinModule {
    public static final int $stable = 0;

    /**
     * Bind PinInformationRepositoryImpl as PinInformationRepository and as LocalPinInformationRepository
     */
    @Module
    @Metadata
    public static abstract interface Bindings {
        /**
         * Neither alias is scoped, so whether both interfaces see one shared object depends on
         * PinInformationRepositoryImpl's own scope. If it has no scope, each injection creates its
         * own instance and state is not shared between them.
         */
        @Binds
        @NotNull
        public abstract PinInformationRepository bindPinInfoRepository(@NotNull PinInformationRepositoryImpl repository);

        /**
         * This alias uses the same implementation as the one above, so any change to
         * PinInformationRepositoryImpl affects both interfaces.
         */
        @Binds
        @NotNull
        public abstract LocalPinInformationRepository bindLocalPinInfoRepository(@NotNull
                PinInformationRepositoryImpl repository);
    }
}
