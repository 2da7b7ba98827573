/*
 * Supplies LocalCancelDialogRepository objects to Dagger with no dependencies. create returns the
 * same factory object each time, and get delegates to newInstance, which builds a new repository
 * on every call.
 */
package de.talrato.android.sofortident.core.pages.postpone.data;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalCancelDialogRepository_Factory implements Factory<LocalCancelDialogRepository> {
  @Override
  public LocalCancelDialogRepository get() {
    return newInstance();
  }

  public static LocalCancelDialogRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalCancelDialogRepository newInstance() {
    return new LocalCancelDialogRepository();
  }

  /**
   * The factory object is created when this holder class first initialises, on the first create
   * call.
   */
  public static final class InstanceHolder {
    private static final LocalCancelDialogRepository_Factory INSTANCE = new LocalCancelDialogRepository_Factory();

    private InstanceHolder() {}
  }
}
