/*
 * Creates RemoteGraylogRepositoryImpl for Dagger from a GraylogApi provider: create stores the
 * provider, and get resolves it and constructs the repository through newInstance.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.api.GraylogApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteGraylogRepositoryImpl_Factory implements Factory<RemoteGraylogRepositoryImpl> {
    private final Provider<GraylogApi> apiProvider;

    public RemoteGraylogRepositoryImpl_Factory(Provider<GraylogApi> provider) {
        this.apiProvider = provider;
    }

    public static RemoteGraylogRepositoryImpl_Factory create(Provider<GraylogApi> provider) {
        return new RemoteGraylogRepositoryImpl_Factory(provider);
    }

    public static RemoteGraylogRepositoryImpl newInstance(GraylogApi graylogApi) {
        return new RemoteGraylogRepositoryImpl(graylogApi);
    }

    @Override // javax.inject.Provider
    public RemoteGraylogRepositoryImpl get() {
        // apiProvider.get runs on every call, so each repository receives whatever GraylogApi the
        // provider returns at that moment.
        return newInstance(this.apiProvider.get());
    }
}
