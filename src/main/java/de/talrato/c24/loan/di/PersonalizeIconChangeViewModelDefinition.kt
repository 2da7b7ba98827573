/*
 * A Koin definition lambda that builds IconChangeViewModel from four dependencies resolved by
 * type, and it registers nothing until a module uses it.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.personalize.iconchange.viewmodel.IconChangeViewModel
import org.koin.core.definition.Definition

internal val PersonalizeIconChangeViewModelDefinition: Definition<IconChangeViewModel> = {
    IconChangeViewModel(get(), get(), get(), get())
}
