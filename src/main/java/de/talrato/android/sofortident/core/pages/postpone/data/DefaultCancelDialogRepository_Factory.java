/*
 * Builds DefaultCancelDialogRepository objects for Dagger from an injected CancelDialogApi
 * provider. create only wraps the provider. Each get call asks the provider for an API and passes
 * it to newInstance, so every get returns a new repository.
 */
package de.talrato.android.sofortident.core.pages.postpone.data;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.postpone.data.api.CancelDialogApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultCancelDialogRepository_Factory implements Factory<DefaultCancelDialogRepository> {
  private final Provider<CancelDialogApi> cancelDialogApiProvider;

  public DefaultCancelDialogRepository_Factory(Provider<CancelDialogApi> cancelDialogApiProvider) {
    this.cancelDialogApiProvider = cancelDialogApiProvider;
  }

  @Override
  public DefaultCancelDialogRepository get() {
    return newInstance(cancelDialogApiProvider.get());
  }

  public static DefaultCancelDialogRepository_Factory create(
      Provider<CancelDialogApi> cancelDialogApiProvider) {
    return new DefaultCancelDialogRepository_Factory(cancelDialogApiProvider);
  }

  /**
   * This is the single constructor call shared by get and by direct callers, so a change to the
   * repository's constructor needs a change only here.
   */
  public static DefaultCancelDialogRepository newInstance(CancelDialogApi cancelDialogApi) {
    return new DefaultCancelDialogRepository(cancelDialogApi);
  }
}
