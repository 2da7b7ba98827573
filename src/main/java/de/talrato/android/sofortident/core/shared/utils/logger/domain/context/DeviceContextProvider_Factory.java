/*
 * Dagger factory for DeviceContextProvider. It keeps providers for the SystemInfoRepository and
 * Json dependencies, and get resolves each one once per call before handing off to newInstance, so
 * every get yields a new DeviceContextProvider.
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
public final class DeviceContextProvider_Factory implements Factory<DeviceContextProvider> {
    /**
     * Providers are held instead of values so that resolution waits until get runs, rather than
     * happening when the factory is created.
     */
    private final Provider<SystemInfoRepository> systemInfoRepositoryProvider;
    private final Provider<Json> jsonProvider;

    public DeviceContextProvider_Factory(Provider<SystemInfoRepository> systemInfoRepositoryProvider, Provider<Json> jsonProvider) {
        this.systemInfoRepositoryProvider = systemInfoRepositoryProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public DeviceContextProvider get() {
        // The argument order must match the constructor: the repository first, then Json.
        return newInstance(systemInfoRepositoryProvider.get(), jsonProvider.get());
    }

    public static DeviceContextProvider_Factory create(Provider<SystemInfoRepository> systemInfoRepositoryProvider, Provider<Json> jsonProvider) {
        return new DeviceContextProvider_Factory(systemInfoRepositoryProvider, jsonProvider);
    }

    public static DeviceContextProvider newInstance(SystemInfoRepository systemInfoRepository, Json json) {
        return new DeviceContextProvider(systemInfoRepository, json);
    }
}
