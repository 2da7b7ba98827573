/*
 * Dagger-generated factory for ExtractSmsCodeUseCase, which needs no dependencies. One shared
 * factory instance therefore serves every caller of create, while get still builds a new use case
 * each time.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtractSmsCodeUseCase_Factory implements Factory<ExtractSmsCodeUseCase> {
  @Override
  public ExtractSmsCodeUseCase get() {
    return newInstance();
  }

  public static ExtractSmsCodeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtractSmsCodeUseCase newInstance() {
    return new ExtractSmsCodeUseCase();
  }

  // The holder class defers creating the single factory until create first touches it, because JVM
  // class initialisation runs only once.
  public static final class InstanceHolder {
    private static final ExtractSmsCodeUseCase_Factory INSTANCE = new ExtractSmsCodeUseCase_Factory();

    private InstanceHolder() {}
  }
}
