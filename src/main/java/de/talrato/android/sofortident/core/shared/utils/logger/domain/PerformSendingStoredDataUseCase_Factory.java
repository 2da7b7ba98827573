/*
 * Dagger factory that builds a `PerformSendingStoredDataUseCase` from a set of `StoredDataSender`
 * entries resolved on each `get` call.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PerformSendingStoredDataUseCase_Factory implements Factory<PerformSendingStoredDataUseCase> {
  /**
   * The set may hold any number of senders, including none; this factory passes it through
   * unchanged.
   */
  private final Provider<Set<StoredDataSender>> sendersProvider;

  public PerformSendingStoredDataUseCase_Factory(
      Provider<Set<StoredDataSender>> sendersProvider) {
    this.sendersProvider = sendersProvider;
  }

  @Override
  public PerformSendingStoredDataUseCase get() {
    // Creates a new use case per call from the resolved set.
    return newInstance(sendersProvider.get());
  }

  public static PerformSendingStoredDataUseCase_Factory create(
      Provider<Set<StoredDataSender>> sendersProvider) {
    return new PerformSendingStoredDataUseCase_Factory(sendersProvider);
  }

  /**
   * Builds the use case from an existing set, bypassing the provider.
   */
  public static PerformSendingStoredDataUseCase newInstance(Set<StoredDataSender> senders) {
    return new PerformSendingStoredDataUseCase(senders);
  }
}
