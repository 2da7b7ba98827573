/*
 * Registers the stateless NewPasswordViewModelDefinition object as a view model in the Koin scope
 * it is applied to.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object NewPasswordModule3 : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {

    /**
     * Password Reset / New Password
     */

    scopeDsl.viewModel(definition = NewPasswordViewModelDefinition)

  }
}
