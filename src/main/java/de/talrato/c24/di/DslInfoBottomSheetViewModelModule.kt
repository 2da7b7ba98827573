/*
 * Scope block that registers DslMobileViewModel as a Koin factory, so each lookup gets a new
 * instance from DslInfoBottomSheetViewModelDefinition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.dslinfo.bottomsheet.DslMobileViewModel
import org.koin.dsl.ScopeDSL

object DslInfoBottomSheetViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(p1: ScopeDSL): Unit = p1.run {
        factory<DslMobileViewModel>(definition = DslInfoBottomSheetViewModelDefinition)
    }
}
