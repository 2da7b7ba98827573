/*
 * Supplies a Koin definition that builds CardCodeViewModel, resolving each constructor argument by
 * its type through get().
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardpinchange.cardcode.viewmodel.CardCodeViewModel
import org.koin.core.definition.Definition

val cardPinChangeCodeViewModelFactory: Definition<CardCodeViewModel> = {
    CardCodeViewModel(get(), get(), get(), get(), get(), get(), get())
}
