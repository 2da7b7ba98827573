/*
 * Registers the transaction template details view model in a Koin scope as a factory. The factory
 * yields a fresh instance on each request.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel2
import org.koin.dsl.ScopeDSL

internal object TransactionTemplateDetailsViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDSL: ScopeDSL) {
        with(scopeDSL) {
            // The definition is passed as an object reference, so every registration shares that
            // single definition instance.
            factory<TransactionTemplateDetailsViewModel2>(definition = TransactionTemplateDetailsViewModelFactory)
        }
    }
}
