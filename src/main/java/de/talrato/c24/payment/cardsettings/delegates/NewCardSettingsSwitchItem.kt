/*
 * Describes one lock-switch row for a card: its texts, icon, lock type, checked and enabled state,
 * and corner style. resetIsChecked and cornerType can change after the item is built.
 */
package de.talrato.c24.payment.cardsettings.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.payment.cardsettings.enums.CardLockType

data class NewCardSettingsSwitchItem(
    val cardId: Long,
    val title: String,
    val subTitle: String?,
    val icon: ActionIcon,
    val type: CardLockType,
    val isChecked: Boolean,
    val isEnabled: Boolean = true,
    var resetIsChecked: Boolean = false,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    /**
     * The cast throws for non-switch items. Identity needs both fields: cardId 5 with two
     * different lock types gives two separate rows.
     */
    override fun isItemTheSame(item: Any): Boolean {
        val other = item as NewCardSettingsSwitchItem
        return other.cardId == cardId && other.type == type
    }
}
