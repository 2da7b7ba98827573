/*
 * Dagger factory that creates a TenantConfigRepositoryImpl from a provided TenantConfigApi. Each
 * get() call resolves the API provider and constructs a new repository, so whether one repository
 * is shared depends on the scoping applied where this factory is used.
 */
package de.talrato.android.sofortident.core.pages.config.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import de.talrato.android.sofortident.core.pages.config.api.TenantConfigApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TenantConfigRepositoryImpl_Factory implements Factory<TenantConfigRepositoryImpl> {
    private final Provider<TenantConfigApi> apiProvider;

    public TenantConfigRepositoryImpl_Factory(Provider<TenantConfigApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public TenantConfigRepositoryImpl get() {
        // Two get() calls return two repositories, though both may wrap the same API object if
        // that binding is scoped.
        return newInstance(apiProvider.get());
    }

    public static TenantConfigRepositoryImpl_Factory create(Provider<TenantConfigApi> apiProvider) {
        return new TenantConfigRepositoryImpl_Factory(apiProvider);
    }

    public static TenantConfigRepositoryImpl newInstance(TenantConfigApi api) {
        return new TenantConfigRepositoryImpl(api);
    }
}
