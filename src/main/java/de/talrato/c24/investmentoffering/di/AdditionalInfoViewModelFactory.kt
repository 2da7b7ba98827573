/*
 * Builds an AdditionalInfoViewModel for Koin, resolving only the Application from the given scope
 * and ignoring the parameters holder, so every invoke yields a new view model.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.viewmodel.AdditionalInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdditionalInfoViewModelFactory : Function2<Scope, ParametersHolder, AdditionalInfoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdditionalInfoViewModel {
        return AdditionalInfoViewModel(
            scope.get<Application>(),
        )
    }
}
