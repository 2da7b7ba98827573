/*
 * Supplies a Koin definition that builds CardLabelViewModel from dependencies Koin resolves by
 * type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardlabel.viewmodel.CardLabelViewModel
import org.koin.core.definition.Definition

val cardLabelViewModelFactory: Definition<CardLabelViewModel> = {
    CardLabelViewModel(get(), get(), get())
}
