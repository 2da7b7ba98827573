/*
 * Binds TenantConfigRepository to TenantConfigRepositoryImpl, so requests for the interface
 * receive the implementation Dagger constructs.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.config.data.repository.TenantConfigRepositoryImpl;
import de.talrato.android.sofortident.core.pages.config.domain.TenantConfigRepository;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public interface LoaderModule {

    /**
     * Singleton scope makes the component reuse one repository instance for every injection.
     */
    @Singleton
    @Binds
    @NotNull
    TenantConfigRepository bindTenantsConfigsRepository(@NotNull TenantConfigRepositoryImpl tenantConfigRepositoryImpl);
}
