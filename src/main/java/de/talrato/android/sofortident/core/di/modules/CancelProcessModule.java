package de.talrato.android.sofortident.core.di.modules;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.postpone.data.DefaultCancelDialogRepository;
import de.talrato.android.sofortident.core.pages.postpone.data.LocalCancelDialogFieldsRepositoryImpl;
import de.talrato.android.sofortident.core.pages.postpone.domain.repository.CancelDialogFieldsRepository;
import de.talrato.android.sofortident.core.pages.postpone.domain.repository.CancelDialogRepository;

import javax.inject.Singleton;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * This module is responsible for cancel process DI.
 */
@Module
@Metadata
public interface CancelProcessModule {

    /**
     * Bind DefaultCancelDialogRepository as CancelDialogRepository
     *
     * @return CancelDialogRepository
     */
    @Binds
    @Singleton
    @NotNull
    CancelDialogRepository bindCancelDialogRepository(@NotNull DefaultCancelDialogRepository repository);

    /**
     * Bind LocalCancelDialogFieldsRepositoryImpl as CancelDialogFieldsRepository
     *
     * @return CancelDialogFieldsRepository
     */
    @Binds
    @Singleton
    @NotNull
    CancelDialogFieldsRepository bindCancelDialogFieldsRepository(@NotNull LocalCancelDialogFieldsRepositoryImpl repository);
}
