/*
 * ScopeDSL block that declares TopCompaniesViewModel as a Koin view model, resolving all nine
 * constructor arguments by type; FragmentsModule applies it to TopCompaniesFragment.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.topCompanies.viewmodel.TopCompaniesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object TopCompaniesModuleScope : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel { TopCompaniesViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
