/*
 * Dagger factory that creates OSContextProvider instances. get reads the two stored providers and
 * passes the resulting SystemInfoRepository and Json to newInstance, which constructs the
 * provider; nothing is cached, so each get returns a distinct object.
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
public final class OSContextProvider_Factory implements Factory<OSContextProvider> {
    private final Provider<SystemInfoRepository> systemInfoRepositoryProvider;
    private final Provider<Json> jsonProvider;

    public OSContextProvider_Factory(Provider<SystemInfoRepository> systemInfoRepositoryProvider, Provider<Json> jsonProvider) {
        this.systemInfoRepositoryProvider = systemInfoRepositoryProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public OSContextProvider get() {
        return newInstance(systemInfoRepositoryProvider.get(), jsonProvider.get());
    }

    /**
     * create only wraps the providers; no dependency is resolved until get is called.
     */
    public static OSContextProvider_Factory create(Provider<SystemInfoRepository> systemInfoRepositoryProvider, Provider<Json> jsonProvider) {
        return new OSContextProvider_Factory(systemInfoRepositoryProvider, jsonProvider);
    }

    /**
     * Both arguments go straight to the constructor in the same order.
     */
    public static OSContextProvider newInstance(SystemInfoRepository systemInfoRepository, Json json) {
        return new OSContextProvider(systemInfoRepository, json);
    }
}
