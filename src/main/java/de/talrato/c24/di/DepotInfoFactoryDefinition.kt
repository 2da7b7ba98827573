/*
 * Registers DepotInfoViewModel as a factory inside a scope DSL block, so each lookup builds a new
 * view model.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.depotinfo.DepotInfoViewModel
import org.koin.dsl.ScopeDSL

object DepotInfoFactoryDefinition : Function1<ScopeDSL, Unit> {
  override fun invoke(it: ScopeDSL) {
    val definition = DepotInfoViewModelDefinition
    it.factory<DepotInfoViewModel>(definition = definition)
  }
}
