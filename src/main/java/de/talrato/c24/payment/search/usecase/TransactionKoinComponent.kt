package de.talrato.c24.payment.search.usecase

import de.talrato.c24.base.data.transaction.TransactionRepository
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class TransactionKoinComponent(
    val transactionRepository: TransactionRepository
) : KoinComponent {

    /**
     * Overrides the default Koin lookup so dependencies resolve through GlobalContext.get().
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
