/*
 * Scope DSL block that declares TransactionTemplateListViewModel. Koin resolves its constructor
 * parameters by type from the scope and module definitions.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.transactiontemplate.list.viewmodel.TransactionTemplateListViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

internal val TransactionTemplateListViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModelOf(::TransactionTemplateListViewModel)
}
