/*
 * Dagger-generated factory that builds an EntryRepositoryImpl from three providers: the entry API,
 * the session API and the EntryResponseMapper. The create method captures the providers, and get
 * resolves them and delegates construction to newInstance.
 */
package de.talrato.android.sofortident.core.pages.entry.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.api.EntryApi;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseMapper;
import de.talrato.android.sofortident.core.shared.api.SessionApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EntryRepositoryImpl_Factory implements Factory<EntryRepositoryImpl> {
  private final Provider<EntryApi> apiProvider;

  private final Provider<SessionApi> sessionApiProvider;

  // The mapper arrives through a provider like the two APIs, so the repository receives its
  // response-to-domain converter from the dependency graph.
  private final Provider<EntryResponseMapper> entryResponseMapperProvider;

  public EntryRepositoryImpl_Factory(Provider<EntryApi> apiProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<EntryResponseMapper> entryResponseMapperProvider) {
    this.apiProvider = apiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.entryResponseMapperProvider = entryResponseMapperProvider;
  }

  @Override
  public EntryRepositoryImpl get() {
    // All three providers are resolved on every call, and a new repository is built each time
    // because the factory holds no instance.
    return newInstance(apiProvider.get(), sessionApiProvider.get(), entryResponseMapperProvider.get());
  }

  public static EntryRepositoryImpl_Factory create(Provider<EntryApi> apiProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<EntryResponseMapper> entryResponseMapperProvider) {
    return new EntryRepositoryImpl_Factory(apiProvider, sessionApiProvider, entryResponseMapperProvider);
  }

  // Static entry point for building the repository directly from ready dependencies, bypassing the
  // providers, with arguments in the order API, session API, mapper.
  public static EntryRepositoryImpl newInstance(EntryApi api, SessionApi sessionApi,
      EntryResponseMapper entryResponseMapper) {
    return new EntryRepositoryImpl(api, sessionApi, entryResponseMapper);
  }
}
