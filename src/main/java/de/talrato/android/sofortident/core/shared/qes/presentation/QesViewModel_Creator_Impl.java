package de.talrato.android.sofortident.core.shared.qes.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Bridges assisted injection: the creator takes the runtime SavedStateHandle and hands it to the shared factory,
 * so every other dependency still comes from the graph.
 */
@DaggerGenerated
public final class QesViewModel_Creator_Impl implements QesViewModel.Creator {
  private final QesViewModel_Factory delegateFactory;

  public QesViewModel_Creator_Impl(QesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QesViewModel create(SavedStateHandle savedState) {
    return delegateFactory.get(savedState);
  }

  /**
   * Both static methods wrap a single creator instance, so one creator and one factory serve every
   * create call.
   */
  public static Provider<QesViewModel.Creator> create(QesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QesViewModel_Creator_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<QesViewModel.Creator> createFactoryProvider(
      QesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QesViewModel_Creator_Impl(delegateFactory));
  }
}
