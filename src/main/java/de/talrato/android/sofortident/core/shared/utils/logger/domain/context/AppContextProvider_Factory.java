/*
 * Dagger factory that builds an AppContextProvider from a SystemInfoRepository and a Json
 * instance. create stores the two providers, and each get reads both of them and passes the values
 * to newInstance, which calls the constructor, so no instance is cached here.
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
public final class AppContextProvider_Factory implements Factory<AppContextProvider> {
    private final Provider<SystemInfoRepository> systemInfoRepositoryProvider;
    private final Provider<Json> jsonProvider;

    public AppContextProvider_Factory(Provider<SystemInfoRepository> systemInfoRepositoryProvider, Provider<Json> jsonProvider) {
        this.systemInfoRepositoryProvider = systemInfoRepositoryProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public AppContextProvider get() {
        // Both providers are read on every call, so whether the repository or Json is reused
        // depends on how those providers are scoped.
        return newInstance(systemInfoRepositoryProvider.get(), jsonProvider.get());
    }

    public static AppContextProvider_Factory create(Provider<SystemInfoRepository> systemInfoRepositoryProvider, Provider<Json> jsonProvider) {
        return new AppContextProvider_Factory(systemInfoRepositoryProvider, jsonProvider);
    }

    public static AppContextProvider newInstance(SystemInfoRepository systemInfoRepository, Json json) {
        return new AppContextProvider(systemInfoRepository, json);
    }
}
