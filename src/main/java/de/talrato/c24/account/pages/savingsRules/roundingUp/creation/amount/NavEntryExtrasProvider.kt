package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.t

internal class NavEntryExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val navEntryLazy: Lazy<t>,
) : Function0<CreationExtras> {
    /**
     * Supplied extras win; entry defaults apply only when the producer is absent or returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: navEntryLazy.value.defaultViewModelCreationExtras
}
