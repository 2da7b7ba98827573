package de.talrato.c24.di

import de.talrato.c24.base.util.ProgressListener
import de.talrato.c24.base.util.SnackbarPresenter
import de.talrato.c24.base.util.StateController
import de.talrato.c24.base.util.TabVisibilityController
import org.koin.dsl.ScopeDSL

internal object UtilitiesModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // Scoped: one instance of each per scope instance, shared by everything resolving from it,
    // dropped when the scope closes.
    scopeDsl.scoped<TabVisibilityController>(definition = TabVisibilityControllerFactory)

    scopeDsl.scoped<StateController>(definition = StateControllerFactory)

    scopeDsl.scoped<SnackbarPresenter>(definition = SnackbarPresenterFactory)

    scopeDsl.scoped<ProgressListener>(definition = ProgressListenerFactory)
  }
}
