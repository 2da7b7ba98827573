/*
 * Registers, inside a Koin scope, a factory for TimeSpanFilterViewModel, so each request yields a
 * new view model.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterViewModel
import org.koin.dsl.ScopeDSL

/**
 * The salary request and salary option use cases are resolved by type, like the other four
 * arguments.
 */
public val TimespanFilterModule: ScopeDSL.() -> Unit = {
    factory { TimeSpanFilterViewModel(
        app = get(),
        filterRepository = get(),
        calendarProvider = get(),
        navigationDelegate = get(),
        requestSalariesUseCase= get(),
        getSalaryOptionsUseCase= get()
    ) }
}
