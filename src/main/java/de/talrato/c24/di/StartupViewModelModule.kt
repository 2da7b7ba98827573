package de.talrato.c24.di

import de.talrato.c24.pages.startup.viewmodel.StartupScopedViewModel
import org.koin.dsl.ScopeDSL

val StartupViewModelModule: ScopeDSL.() -> Unit = {
  factory {
    // A new view model is created on every request. Each named argument is resolved by type from
    // the enclosing scope.
    StartupScopedViewModel(
      application = get(),
      appUpdateChecker = get(),
      appUpdateManager = get(),
      crashReporter = get(),
    )
  }
}
