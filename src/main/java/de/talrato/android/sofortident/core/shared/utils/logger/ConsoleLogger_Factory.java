/*
 * Dagger factory for ConsoleLogger, which needs no dependencies, so one shared factory instance
 * serves every caller, while each get() builds a new logger.
 */
package de.talrato.android.sofortident.core.shared.utils.logger;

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
public final class ConsoleLogger_Factory implements Factory<ConsoleLogger> {
  @Override
  public ConsoleLogger get() {
    return newInstance();
  }

  public static ConsoleLogger_Factory create() {
    return ConsoleLogger_Factory.InstanceHolder.instance();
  }

  public static ConsoleLogger newInstance() {
    return new ConsoleLogger();
  }

  // The holder class delays creating INSTANCE until create() first calls instance(), under JVM
  // class-initialization rules, which also make that creation thread-safe.
  public static final class InstanceHolder {
    private static final ConsoleLogger_Factory INSTANCE = new ConsoleLogger_Factory();

    public static ConsoleLogger_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
