/*
 * Registers FeedbackViewModel within a Koin scope and delegates its construction to
 * FeedbackViewModelFactory.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.pages.feedback.viewmodel.FeedbackViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val FeedbackViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<FeedbackViewModel>(definition = FeedbackViewModelFactory)
}
