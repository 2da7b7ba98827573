/*
 * Row model for one list template; cornerType is mutable so list code can set corner rounding
 * after creation.
 */
package de.talrato.c24.payment.transactiontemplate.list.data

import coil.request.ImageRequest
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class TransactionTemplateDelegateData(
    val uuid: String,
    val recipient: String,
    val bankName: String?,
    val iconText: String,
    val iban: String,
    val amountAndPurpose: String?,
    val imageRequest: ImageRequest?,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    override fun isItemTheSame(item: Any): Boolean {
        // Callers must pass another TransactionTemplateDelegateData; any other type makes this
        // cast throw.
        val other = item as TransactionTemplateDelegateData
        return uuid == other.uuid
    }
}
