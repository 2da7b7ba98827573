/*
 * Adds the DoneAlternativeViewModel to a scope as a view model, with
 * DoneAlternativeViewModelFactory as its definition.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.account.donealternative.viewmodel.DoneAlternativeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the [DoneAlternativeViewModel] in its scope.
 */
object DoneAlternativeScopeDeclaration : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // The factory is passed by reference, not constructed here.
    scopeDsl.viewModel<DoneAlternativeViewModel>(definition = DoneAlternativeViewModelFactory)
  }
}
