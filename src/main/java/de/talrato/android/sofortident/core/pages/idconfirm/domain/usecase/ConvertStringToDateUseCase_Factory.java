/*
 * Dagger factory for ConvertStringToDateUseCase, whose constructor takes no arguments. Because the
 * factory has no fields, one shared factory serves every caller, while get still creates a new use
 * case on each call.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConvertStringToDateUseCase_Factory implements Factory<ConvertStringToDateUseCase> {
  @Override
  public ConvertStringToDateUseCase get() {
    return newInstance();
  }

  public static ConvertStringToDateUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static ConvertStringToDateUseCase newInstance() {
    return new ConvertStringToDateUseCase();
  }

  // The holder class defers creating INSTANCE until instance is first called, and JVM class
  // initialization makes that creation happen exactly once, even across threads.
  public static final class InstanceHolder {
    private static final ConvertStringToDateUseCase_Factory INSTANCE = new ConvertStringToDateUseCase_Factory();

    public static ConvertStringToDateUseCase_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
