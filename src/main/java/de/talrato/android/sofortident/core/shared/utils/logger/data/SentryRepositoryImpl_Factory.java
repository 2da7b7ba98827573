/*
 * Creates SentryRepositoryImpl for Dagger. get resolves three providers, for the SentryEventsApi,
 * the SentryEventMapper and a kotlinx Json, and hands them to newInstance, which calls the
 * repository constructor with them in that order.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryEventsApi;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentryRepositoryImpl_Factory implements Factory<SentryRepositoryImpl> {
    private final Provider<SentryEventsApi> apiProvider;
    private final Provider<Json> jsonProvider;
    private final Provider<SentryEventMapper> mapperProvider;

    /**
     * Arguments arrive as api, mapper, Json, while the fields are declared api, Json, mapper, so
     * match them by name rather than position when changing this code.
     */
    public SentryRepositoryImpl_Factory(Provider<SentryEventsApi> apiProvider, Provider<SentryEventMapper> mapperProvider, Provider<Json> jsonProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
        this.jsonProvider = jsonProvider;
    }

    public static SentryRepositoryImpl_Factory create(Provider<SentryEventsApi> apiProvider, Provider<SentryEventMapper> mapperProvider, Provider<Json> jsonProvider) {
        return new SentryRepositoryImpl_Factory(apiProvider, mapperProvider, jsonProvider);
    }

    public static SentryRepositoryImpl newInstance(SentryEventsApi sentryEventsApi, SentryEventMapper sentryEventMapper, Json json) {
        return new SentryRepositoryImpl(sentryEventsApi, sentryEventMapper, json);
    }

    @Override // javax.inject.Provider
    public SentryRepositoryImpl get() {
        // A new repository is built on every call, with the providers resolved in constructor
        // argument order.
        return newInstance(this.apiProvider.get(), this.mapperProvider.get(), this.jsonProvider.get());
    }
}
