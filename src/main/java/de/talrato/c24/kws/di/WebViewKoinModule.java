/*
 * Builds one static Koin module from WebViewModuleDeclaration, with createdAtStart off.
 */
package de.talrato.c24.kws.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class WebViewKoinModule {
  public static final Module module =
      ModuleDSLKt.module(false, WebViewModuleDeclaration.INSTANCE);
}
