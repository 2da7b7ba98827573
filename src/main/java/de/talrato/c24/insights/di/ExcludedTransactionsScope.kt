package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.analysis.useCase.contract.ExcludedTransactionsUseCase
import de.talrato.c24.insights.pages.excludedtransactionsdetails.viewmodel.ExcludedTransactionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Scoped factory for the excluded transactions view model.
val ExcludedTransactionsScope: ScopeDSL.() -> Unit = { viewModel(qualifier = null, definition = {
  ExcludedTransactionsViewModel(get(Application::class, null, null), get(AppNavigator::class, null, null), get(PluralStringResources::class, null, null), get(LocalSettingsHolder::class, null, null), get(TransactionDetailNavigator::class, null, null), get(ExcludedTransactionsUseCase::class, null, null))
})
}
