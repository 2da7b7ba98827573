/*
 * Creates LocalSessionRepositoryImpl for Dagger, passing the SessionDao provider through
 * unresolved so that any call to its get is left to the repository.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.SessionDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalSessionRepositoryImpl_Factory implements Factory<LocalSessionRepositoryImpl> {
    private final Provider<SessionDao> daoProvider;

    public LocalSessionRepositoryImpl_Factory(Provider<SessionDao> provider) {
        this.daoProvider = provider;
    }

    public static LocalSessionRepositoryImpl_Factory create(Provider<SessionDao> provider) {
        return new LocalSessionRepositoryImpl_Factory(provider);
    }

    public static LocalSessionRepositoryImpl newInstance(Provider<SessionDao> provider) {
        return new LocalSessionRepositoryImpl(provider);
    }

    @Override // javax.inject.Provider
    public LocalSessionRepositoryImpl get() {
        // Each call builds a new repository, and all of them share the single provider held in
        // daoProvider.
        return newInstance(this.daoProvider);
    }
}
