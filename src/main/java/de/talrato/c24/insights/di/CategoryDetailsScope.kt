package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryDetailsFetcher
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryTextUseCase
import de.talrato.c24.insights.pages.categoryDetails.viewmodel.CategoryDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Scoped factory for the category details view model.
val CategoryDetailsScope: ScopeDSL.() -> Unit = { viewModel(qualifier = null, definition = {
  CategoryDetailsViewModel(get(Application::class, null, null), get(AppNavigator::class, null, null), get(SubCategoryDetailsFetcher::class, null, null), get(PluralStringResources::class, null, null), get(LocalSettingsHolder::class, null, null), get(TransactionDetailNavigator::class, null, null), get(SubCategoryTextUseCase::class, null, null), get(SubCategoryLookupUseCase::class, null, null))
})
}
