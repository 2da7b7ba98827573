/*
 * Builds SessionRepositoryImpl for Dagger around a SessionApi taken from the held provider.
 */
package de.talrato.android.sofortident.core.shared.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  private final Provider<SessionApi> sessionApiProvider;

  public SessionRepositoryImpl_Factory(Provider<SessionApi> sessionApiProvider) {
    this.sessionApiProvider = sessionApiProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // Resolves the API on each call and returns a new repository; the factory caches nothing.
    return newInstance(sessionApiProvider.get());
  }

  // Wraps the provider without resolving it, so creating the factory never touches the session
  // API.
  public static SessionRepositoryImpl_Factory create(Provider<SessionApi> sessionApiProvider) {
    return new SessionRepositoryImpl_Factory(sessionApiProvider);
  }

  // Used by get and by callers that already hold a SessionApi.
  public static SessionRepositoryImpl newInstance(SessionApi sessionApi) {
    return new SessionRepositoryImpl(sessionApi);
  }
}
