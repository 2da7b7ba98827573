/*
 * Wires the entry flow's repositories and use cases into the injection graph by aliasing seven
 * interfaces to their implementations inside the nested Bindings module. Six of the aliases carry
 * @Singleton, so one object per type is shared by every consumer in the component.
 * GetEntryPageUseCase follows its implementation's own scope instead. The outer class only groups
 * Bindings, which must be included by a component.
 */
package de.talrato.android.sofortident.core.di.modules;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.entry.data.repository.CaseStateRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.CaseStateRepositoryImpl;
import de.talrato.android.sofortident.core.pages.entry.data.repository.DefaultPhoneVerificationRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.EntryRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.EntryRepositoryImpl;
import de.talrato.android.sofortident.core.pages.entry.data.repository.TenantDocumentsStateRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.TenantDocumentsStateRepositoryImpl;
import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCaseImpl;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.FetchTenantDocumentsStateUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.FetchTenantDocumentsStateUseCaseImpl;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.GetEntryPageUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.GetEntryPageUseCaseImpl;

import javax.inject.Singleton;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * This module is responsible for entry DI.
 */
@Module
@Metadata
@StabilityInferred(parameters = 0)
public final class EntryModule {
    public static final int $stable = 0;

    /**
     * Binds EntryRepositoryImpl as EntryRepository,
     * Binds DefaultPhoneVerificationRepository as PhoneVerificationRepository,
     * Binds CaseStateRepositoryImpl as CaseStateRepository,
     * Binds FetchTenantDocumentsStateUseCaseImpl as FetchTenantDocumentsStateUseCase,
     * Binds TenantDocumentsStateRepositoryImpl as TenantDocumentsStateRepository,
     * Binds CancelIdentCaseUseCaseImpl as CancelIdentCaseUseCase,
     * Binds GetEntryPageUseCaseImpl as GetEntryPageUseCase
     */
    @Module
    @Metadata
    public static abstract interface Bindings {
        @Binds
        @Singleton
        @NotNull
        public abstract EntryRepository bindEntryRepository(@NotNull EntryRepositoryImpl implementation);

        /**
         * One DefaultPhoneVerificationRepository instance backs every PhoneVerificationRepository
         * injection in the component.
         */
        @Binds
        @Singleton
        @NotNull
        public abstract PhoneVerificationRepository bindPhoneVerificationRepository(
                @NotNull DefaultPhoneVerificationRepository implementation);

        /**
         * Dagger matches this binding by its return type, CaseStateRepository, and not by the
         * method name, so consumers simply request CaseStateRepository.
         */
        @Binds
        @Singleton
        @NotNull
        public abstract CaseStateRepository bindCancelCaseRepository(@NotNull CaseStateRepositoryImpl implementation);

        /**
         * Every consumer that injects FetchTenantDocumentsStateUseCase receives the single
         * FetchTenantDocumentsStateUseCaseImpl held by the component.
         */
        @Binds
        @Singleton
        @NotNull
        public abstract FetchTenantDocumentsStateUseCase bindFetchTenantDocumentsStateCaseRepository(
                @NotNull
                FetchTenantDocumentsStateUseCaseImpl implementation);

        /**
         * Dagger allows one binding per type, so a second binding for
         * TenantDocumentsStateRepository in the same component would make the graph fail to build.
         */
        @Binds
        @Singleton
        @NotNull
        public abstract TenantDocumentsStateRepository bindTenantsDocumentsStateRepository(
                @NotNull
                TenantDocumentsStateRepositoryImpl implementation);

        /**
         * The CancelIdentCaseUseCaseImpl instance is shared, so any state it holds lives as long
         * as the component.
         */
        @Binds
        @Singleton
        @NotNull
        public abstract CancelIdentCaseUseCase bindCancelIdentCaseUsecase(
                @NotNull
                CancelIdentCaseUseCaseImpl implementation);

        @Binds
        @NotNull
        public abstract GetEntryPageUseCase bindGetEntryPageUsecase(@NotNull GetEntryPageUseCaseImpl implementation);
    }
}
