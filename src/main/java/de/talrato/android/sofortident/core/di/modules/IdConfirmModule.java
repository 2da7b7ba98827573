package de.talrato.android.sofortident.core.di.modules;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.idconfirm.data.repository.IdConfirmRepositoryImpl;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.IdConfirmRepository;

import javax.inject.Singleton;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * This module is responsible for id confirm DI.
 */
@Module
@Metadata
public interface IdConfirmModule {

    /**
     * Bind IdConfirmRepositoryImpl as IdConfirmRepository
     *
     * @return IdConfirmRepository
     */
    @Binds
    @Singleton
    @NotNull
    IdConfirmRepository bindIdConfirmRepository(@NotNull IdConfirmRepositoryImpl repository);
}
