/*
 * Dagger factory that builds a CultureContextProvider from a SystemInfoRepository and a Json
 * instance, in the same shape as the other context-provider factories in this package. create
 * wraps the two providers, and get resolves both on every call and passes them to newInstance.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.context;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CultureContextProvider_Factory implements Factory<CultureContextProvider> {
    private final Provider<SystemInfoRepository> systemInfoRepositoryProvider;
    private final Provider<Json> jsonProvider;

    public CultureContextProvider_Factory(Provider<SystemInfoRepository> systemInfoRepositoryProvider, Provider<Json> jsonProvider) {
        this.systemInfoRepositoryProvider = systemInfoRepositoryProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public CultureContextProvider get() {
        return newInstance(systemInfoRepositoryProvider.get(), jsonProvider.get());
    }

    public static CultureContextProvider_Factory create(Provider<SystemInfoRepository> systemInfoRepositoryProvider, Provider<Json> jsonProvider) {
        return new CultureContextProvider_Factory(systemInfoRepositoryProvider, jsonProvider);
    }

    /**
     * This static entry point skips the providers, so callers or tests can pass the two
     * dependencies directly, and it always returns a new instance.
     */
    public static CultureContextProvider newInstance(SystemInfoRepository systemInfoRepository, Json json) {
        return new CultureContextProvider(systemInfoRepository, json);
    }
}
