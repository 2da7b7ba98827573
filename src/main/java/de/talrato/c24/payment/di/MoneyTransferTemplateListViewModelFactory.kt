/*
 * Supplies a Koin definition that builds TransactionTemplateListViewModel, which
 * TemplateListViewModelModule registers; each get() resolves one constructor argument by type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel.TransactionTemplateListViewModel
import org.koin.core.definition.Definition

val templateListViewModelFactory: Definition<TransactionTemplateListViewModel> = {
    TransactionTemplateListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
}
