/*
 * Supplies UriToFileUriUseCase objects; unlike the factories beside it, the dependency is a
 * FileProviderRepository, which get() resolves from the stored provider and passes to newInstance
 * to build the use case.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.repository.FileProviderRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UriToFileUriUseCase_Factory implements Factory<UriToFileUriUseCase> {
    private final Provider<FileProviderRepository> fileProviderRepositoryProvider;

    public UriToFileUriUseCase_Factory(Provider<FileProviderRepository> fileProviderRepositoryProvider) {
        this.fileProviderRepositoryProvider = fileProviderRepositoryProvider;
    }

    public static UriToFileUriUseCase_Factory create(Provider<FileProviderRepository> fileProviderRepositoryProvider) {
        return new UriToFileUriUseCase_Factory(fileProviderRepositoryProvider);
    }

    /**
     * Builds the use case directly from an existing repository, bypassing any provider.
     */
    public static UriToFileUriUseCase newInstance(FileProviderRepository fileProviderRepository) {
        return new UriToFileUriUseCase(fileProviderRepository);
    }

    @Override
    public UriToFileUriUseCase get() {
        // Repository lookup happens per call, so each get() returns a distinct use case.
        return newInstance(this.fileProviderRepositoryProvider.get());
    }
}
