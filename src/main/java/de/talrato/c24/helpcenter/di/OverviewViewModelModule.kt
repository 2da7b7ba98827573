/*
 * Declares the overview view model inside a Koin scope, so it can be resolved only through that
 * scope.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.page.overview.viewmodel.HelpCenterOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

public object OverviewViewModelModule {

  public val instance: ScopeDSL.() -> Unit = {
    viewModel {
      // There is one get() per constructor parameter, sixteen in all, each resolved by type, so
      // constructor changes need matching calls here.
      HelpCenterOverviewViewModel(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
      )
    }
  }
}
