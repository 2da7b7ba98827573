/*
 * Supplies LocalCancelDialogFieldsRepositoryImpl objects to Dagger with no dependencies. create
 * returns one shared factory kept in a nested holder class, while get and newInstance build a new
 * repository on every call.
 */
package de.talrato.android.sofortident.core.pages.postpone.data;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalCancelDialogFieldsRepositoryImpl_Factory implements Factory<LocalCancelDialogFieldsRepositoryImpl> {
  @Override
  public LocalCancelDialogFieldsRepositoryImpl get() {
    return newInstance();
  }

  public static LocalCancelDialogFieldsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalCancelDialogFieldsRepositoryImpl newInstance() {
    return new LocalCancelDialogFieldsRepositoryImpl();
  }

  /**
   * The holder's static field is set when the class first initialises, which happens the first
   * time create reads it and only once.
   */
  public static final class InstanceHolder {
    private static final LocalCancelDialogFieldsRepositoryImpl_Factory INSTANCE = new LocalCancelDialogFieldsRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
