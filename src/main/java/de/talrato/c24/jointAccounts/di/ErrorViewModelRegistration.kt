/*
 * Registers a scoped factory that creates a new ErrorScreenViewModel through ErrorViewModelFactory
 * on every request.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.base.error.viewmodel.ErrorScreenViewModel
import org.koin.dsl.ScopeDSL

val ErrorViewModelRegistration: ScopeDSL.() -> Unit = {
  factory<ErrorScreenViewModel>(definition = ErrorViewModelFactory())
}
