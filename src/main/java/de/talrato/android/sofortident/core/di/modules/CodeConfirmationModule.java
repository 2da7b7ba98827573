package de.talrato.android.sofortident.core.di.modules;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.securitycode.data.repository.PhoneNumberRepositoryImpl;
import de.talrato.android.sofortident.core.pages.securitycode.domain.repository.PhoneNumberRepository;

import javax.inject.Singleton;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * This module is responsible for code confirmation DI.
 */
@Module
@Metadata
public interface CodeConfirmationModule {

    /**
     * Bind PhoneNumberRepositoryImpl as PhoneNumberRepository
     *
     * @return PhoneNumberRepository
     */
    @Binds
    @Singleton
    @NotNull
    PhoneNumberRepository bindPhoneNumberRepository(@NotNull PhoneNumberRepositoryImpl repository);
}
