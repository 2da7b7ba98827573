/*
 * Shows an image toast on the fragment from a consumable string, once per value. A consumed value
 * is ignored, so delivering it again shows no second toast.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.lifecycle.ConsumableValue

class ImageToastObserver(
    private val fragment: TransactionTemplateBaseFragment<*>
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        val consumable = msg as ConsumableValue<*>
        if (!consumable.isConsumed) {
            consumable.isConsumed = true
            fragment.showImageToast(consumable.value as String)
        }
    }
}
