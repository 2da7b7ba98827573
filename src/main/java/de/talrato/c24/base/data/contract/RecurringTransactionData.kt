package de.talrato.c24.base.data.contract

import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.GraphicUrl

/**
 * model for a recurring transaction item
 * @param title the transaction title
 * @param subtitle the transaction subtitle
 * @param amount the transaction amount
 * @param contractId the identifier of the contract
 * @param modifier optional modifier for this recurring transaction item
 * @param amountSubtitle subtitle of the amount
 * @param iconUrl contract icon url
 * @param chipText optional, the chip text
 */
data class RecurringTransactionData(
    val title: String,
    val subtitle: String,
    val amount: String,
    val contractId: String,
    val modifier: Modifier = Modifier,
    val amountSubtitle: String? = null,
    val iconUrl: GraphicUrl? = null,
    val chipText: String? = null,
)
