/*
 * Adds the search bottom sheet manager to a Koin module as one shared instance.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.search.bottomSheet.sharedManager.BottomSheetSharedManager
import de.talrato.c24.payment.search.bottomSheet.sharedManager.SearchBottomSheetManager
import org.koin.core.module.Module

internal object SearchSharedManagerModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // The instance is bound to the SearchBottomSheetManager type, so consumers must ask for
        // that type, not for the implementing class.
        module.single<SearchBottomSheetManager> {
            BottomSheetSharedManager()
        }
    }
}
