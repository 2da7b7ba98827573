package de.talrato.android.sofortident.core.di.modules;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.scanner.data.ScanRepository;
import de.talrato.android.sofortident.core.pages.scanner.data.ScanRepositoryImpl;
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.SendScanUseCase;
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.SendScanUseCaseImpl;

import javax.inject.Singleton;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * This module is responsible for document DI.
 */
@Module
@Metadata
public interface DocumentModule {

    /**
     * Bind SendScanUseCaseImpl as SendScanUseCase
     *
     * @return SendScanUseCase
     */
    @Binds
    @Singleton
    @NotNull
    SendScanUseCase bindScanUsecase(@NotNull SendScanUseCaseImpl useCase);

    /**
     * Bind ScanRepositoryImpl as ScanRepository
     *
     * @return ScanRepository
     */
    @Binds
    @Singleton
    @NotNull
    ScanRepository bindScanRepository(@NotNull ScanRepositoryImpl repository);
}
