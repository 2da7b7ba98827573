/*
 * Dagger factory that builds QesRepositoryImpl from a QesApi provider. get resolves the provider
 * and passes the api to newInstance, which only calls the constructor. The factory keeps no
 * instance of its own, so each get yields a new repository.
 */
package de.talrato.android.sofortident.core.shared.qes.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.qes.data.api.QesApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QesRepositoryImpl_Factory implements Factory<QesRepositoryImpl> {
    private final Provider<QesApi> qesApiProvider;

    public QesRepositoryImpl_Factory(Provider<QesApi> qesApiProvider) {
        this.qesApiProvider = qesApiProvider;
    }

    public static QesRepositoryImpl_Factory create(Provider<QesApi> qesApiProvider) {
        return new QesRepositoryImpl_Factory(qesApiProvider);
    }

    /**
     * Static, so a caller that already holds a QesApi can build the repository without a factory.
     */
    public static QesRepositoryImpl newInstance(QesApi qesApi) {
        return new QesRepositoryImpl(qesApi);
    }

    @Override
    public QesRepositoryImpl get() {
        return newInstance(this.qesApiProvider.get());
    }
}
