/*
 * Registers, in a Koin scope, a view model definition that creates CompareDslViewModel from the
 * Application, a CompareDslDataManager and a ComparisonDataSource.
 */
package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.c24.base.util.ComparisonDataSource
import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.datamanager.CompareDslDataManager
import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.viewmodel.CompareDslViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/** Scope declaration registering the [CompareDslViewModel] as a view model factory. */
object CompareDslViewModelModule : Lambda<Unit>(1), Function1<ScopeDSL, Unit> {
    override fun invoke(viewModelDsl: ScopeDSL) {
        // The block runs each time the scope is asked for a new CompareDslViewModel. The Android
        // ViewModel store keeps one instance per owner, so these lookups happen once per owner.
        viewModelDsl.viewModel {
            CompareDslViewModel(
                app = get<Application>(),
                compareDslSheetDataManager = get<CompareDslDataManager>(),
                comparisonIntentHandler = get<ComparisonDataSource>(),
            )
        }
    }
}
