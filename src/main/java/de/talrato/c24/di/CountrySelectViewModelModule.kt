/*
 * Registers a factory for CountrySelectViewModel inside a Koin scope block and leaves creation to
 * CountrySelectViewModelFactory, so each lookup builds a new instance.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.countryselect.viewmodel.CountrySelectViewModel
import org.koin.dsl.ScopeDSL

internal object CountrySelectViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.factory<CountrySelectViewModel>(definition = CountrySelectViewModelFactory)
    }
}
