/*
 * Creates SentryEventMapper for Dagger from providers of a SentryBreadcrumbMapper and a kotlinx
 * Json instance, resolving both on each get call and passing them to the mapper constructor.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentryEventMapper_Factory implements Factory<SentryEventMapper> {
    private final Provider<Json> jsonProvider;
    private final Provider<SentryBreadcrumbMapper> sentryBreadcrumbMapperProvider;

    /**
     * Parameters come mapper first and Json second, which is the reverse of the field declaration
     * order; create and newInstance keep the same mapper-then-Json order, so match arguments by
     * name when editing.
     */
    public SentryEventMapper_Factory(Provider<SentryBreadcrumbMapper> sentryBreadcrumbMapperProvider, Provider<Json> jsonProvider) {
        this.sentryBreadcrumbMapperProvider = sentryBreadcrumbMapperProvider;
        this.jsonProvider = jsonProvider;
    }

    public static SentryEventMapper_Factory create(Provider<SentryBreadcrumbMapper> sentryBreadcrumbMapperProvider, Provider<Json> jsonProvider) {
        return new SentryEventMapper_Factory(sentryBreadcrumbMapperProvider, jsonProvider);
    }

    public static SentryEventMapper newInstance(SentryBreadcrumbMapper sentryBreadcrumbMapper, Json json) {
        return new SentryEventMapper(sentryBreadcrumbMapper, json);
    }

    @Override // javax.inject.Provider
    public SentryEventMapper get() {
        // Both providers are resolved in argument order, the breadcrumb mapper before Json, and a
        // new mapper is built each time.
        return newInstance(this.sentryBreadcrumbMapperProvider.get(), this.jsonProvider.get());
    }
}
