/*
 * Describes one icon-amount row: its icon, label, amount text, whether the amount is blurred,
 * whether a preliminary marker shows, and a mutable corner type.
 */
package de.talrato.c24.base.delegates.amountDelegate

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class IconAmountData(
    val iconCode: FontAwesomeIcon,
    val content: String,
    val isPreliminary: Boolean = false,
    val amountText: String,
    val identifier: String,
    val blurAmount: Boolean,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Identity is the identifier alone, so a row still matches when its amount or label changes.
     * The other item must be an IconAmountData or the cast throws.
     */
    override fun isItemTheSame(other: Any) = (other as IconAmountData).identifier == identifier
}
