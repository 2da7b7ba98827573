/*
 * Scope DSL block that registers an inline StartupViewModel factory, resolving its four
 * dependencies from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.startup.viewmodel.StartupViewModel
import org.koin.dsl.ScopeDSL

val StartupViewModelModule: ScopeDSL.() -> Unit = {
  factory {
    // Named arguments tie each lookup to its parameter by name, not by position.
    StartupViewModel(
      app = get(),
      appUpdateInformationProvider = get(),
      appUpdateManager = get(),
      crashUtils = get(),
    )
  }
}
