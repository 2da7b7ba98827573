/*
 * Supplies a Koin definition that builds TemplateDetailViewModel, resolving each constructor
 * argument by its type through get().
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.start.templates.details.viewmodel.TemplateDetailViewModel
import org.koin.core.definition.Definition

val TemplateDetailsViewModelFactory: Definition<TemplateDetailViewModel> = {
    TemplateDetailViewModel(get(), get(), get(), get(), get(), get())
}
