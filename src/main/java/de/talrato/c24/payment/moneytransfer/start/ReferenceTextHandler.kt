/*
 * Stores a one-shot UUID string as giniUuid on the transfer view model's data.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlin.jvm.internal.Lambda

class ReferenceTextHandler(val fragment: MoneyTransferStartFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(uuidData: Any?) {
            (uuidData as ConsumableValue<String>).let {
            if (!it.consumed) {
            it.consumed = true
            // If the transfer view model or its data is null, nothing is stored, although the
            // value is already consumed.
            fragment.transferViewModel?.transferData?.giniUuid = it.value
            }
        }
        }
    }
