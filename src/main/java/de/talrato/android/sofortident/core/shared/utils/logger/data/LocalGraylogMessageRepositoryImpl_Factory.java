/*
 * Builds LocalGraylogMessageRepositoryImpl instances for Dagger injection. create wraps a
 * GraylogMessageDao provider, and each get call resolves that provider and passes the DAO to
 * newInstance, so every get constructs a new repository object.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.GraylogMessageDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalGraylogMessageRepositoryImpl_Factory implements Factory<LocalGraylogMessageRepositoryImpl> {
    private final Provider<GraylogMessageDao> graylogMessageDaoProvider;

    public LocalGraylogMessageRepositoryImpl_Factory(Provider<GraylogMessageDao> provider) {
        this.graylogMessageDaoProvider = provider;
    }

    public static LocalGraylogMessageRepositoryImpl_Factory create(Provider<GraylogMessageDao> provider) {
        return new LocalGraylogMessageRepositoryImpl_Factory(provider);
    }

    public static LocalGraylogMessageRepositoryImpl newInstance(GraylogMessageDao graylogMessageDao) {
        return new LocalGraylogMessageRepositoryImpl(graylogMessageDao);
    }

    @Override // javax.inject.Provider
    public LocalGraylogMessageRepositoryImpl get() {
        // The DAO is looked up here, at request time, not when the factory is built, so each new
        // repository gets whatever DAO the provider returns at that moment.
        return newInstance(this.graylogMessageDaoProvider.get());
    }
}
