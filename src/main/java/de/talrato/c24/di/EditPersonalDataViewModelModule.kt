/*
 * Koin definition that constructs EditPersonalDataViewModel from five dependencies resolved from
 * the calling scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editpersonaldata.viewmodel.EditPersonalDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditPersonalDataViewModelModule : (Scope, ParametersHolder) -> EditPersonalDataViewModel {
    /**
     * Each positional get() takes its type from the constructor parameter at that position, so
     * each type needs a binding.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        EditPersonalDataViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
        )
}
