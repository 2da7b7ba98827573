/*
 * Stores a physical card merged with its logical card's type, subtype, status, label, numbers and
 * features, as a Room entity that can also be passed as a Parcelable. The derived flags sort each
 * card into girocard, virtual card or Mastercard. These flags decide the icon, the display name,
 * the resolved CardType and which feature list is checked. The status text combines the physical
 * status with the parent logical status, and the order of checks decides which one wins.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.room.Entity
import de.c24.bankapp.R
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.StringResources
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
public data class PhysicalCardDataEntity(
    val id: Long,
    val logicalCardId: Long,
    val nameOnCard: String,
    val validUntil: String?,
    val parentStatus: LogicalCardStatus?,
    val cardStatus: PhysicalCardStatus?,
    val dateDeactivated: String?,
    val dateActivated: String?,
    val dateReordered: String?,
    val dateOrdered: String?,
    val dateShipped: String?,
    val design: CardColorEnum?,
    val cardType: CardType?,
    val cardSubType: String?,
    val cardLabel: String?,
    val accountNumber: String?,
    val cardNumber: String?,
    val features: List<CardFeatureEnum>,
    val parentFeatures: List<CardFeatureEnum>,
) : Parcelable {

    /**
     * Depends only on cardType, not on design.
     */
    public val isGiroCard: Boolean
        get() = cardType == CardType.GiroCard

    /**
     * Both checks must hold: a card whose cardType is VirtualCard itself does not count, only a
     * DebitMasterCard whose subtype string equals VirtualCard.value.
     */
    public val isVirtualCard: Boolean
        get() = cardType == CardType.DebitMasterCard &&
            cardSubType == CardType.VirtualCard.value

    public val isNotVirtualCard: Boolean
        get() = !isVirtualCard

    /**
     * Reads only the parent status. Replaced is not included here, though getStatusTextRes shows
     * the locked text for it.
     */
    public val isDeactivated: Boolean
        get() = parentStatus == LogicalCardStatus.DeactivatedByCustomer ||
            parentStatus == LogicalCardStatus.Disabled ||
            parentStatus == LogicalCardStatus.HardLock

    public val iconRes: Int
        @DrawableRes
        get() = when {
            isGiroCard -> R.drawable.ic_giro_card
            design == CardColorEnum.Giro -> R.drawable.ic_giro_card
            design in setOf(CardColorEnum.ElectricBLue) -> R.drawable.ic_dark_card
            else -> R.drawable.ic_white_card
        }

    /**
     * A non-null label always wins, and even an empty label is returned as it is. The default text
     * is used only when the label is null.
     */
    public fun resolveName(resourceProvider: StringResources): String {
        val defaultName = when {
            isGiroCard -> resourceProvider.getString(R.string.c24_girocard)
            isVirtualCard -> resourceProvider.getString(R.string.c24_virtual_card)
            else -> resourceProvider.getString(R.string.c24_mastercard)
        }
        return cardLabel ?: defaultName
    }

    /**
     * Same choice as resolveName, read through PluralStringResources.
     */
    public fun resolveText(textProvider: PluralStringResources): String {
        val defaultText = when {
            isGiroCard -> textProvider.getString(R.string.c24_girocard)
            isVirtualCard -> textProvider.getString(R.string.c24_virtual_card)
            else -> textProvider.getString(R.string.c24_mastercard)
        }
        return cardLabel ?: defaultText
    }

    /**
     * Maps the derived flags back to a type, so a stored cardType of VirtualCard without the
     * matching subtype resolves to DebitMasterCard.
     */
    public fun resolveCardType(): CardType = when {
        isGiroCard -> CardType.GiroCard
        isVirtualCard -> CardType.VirtualCard
        else -> CardType.DebitMasterCard
    }

    /**
     * Order matters. A Shipping card under an InitialCreation parent shows production, because the
     * first branch matches first. A Shipping card under an Active parent shows shipping. Null is
     * returned when nothing matches, for example when both statuses are null.
     */
    @StringRes
    public fun getStatusTextRes(): Int? = when {
        parentStatus == LogicalCardStatus.InitialCreation ||
            cardStatus == PhysicalCardStatus.ReadyForOrder ||
            cardStatus == PhysicalCardStatus.Ordered -> R.string.card_status_production
        cardStatus == PhysicalCardStatus.Shipping -> R.string.card_status_shipping
        parentStatus == LogicalCardStatus.Active -> R.string.card_status_active
        parentStatus == LogicalCardStatus.Replaced ||
            parentStatus == LogicalCardStatus.DeactivatedByCustomer ||
            parentStatus == LogicalCardStatus.Disabled ||
            parentStatus == LogicalCardStatus.HardLock ->
            R.string.card_status_locked
        else -> null
    }

    /**
     * Virtual cards take the ASSIGNABLE feature from the logical card's list. All other cards use
     * their own physical list.
     */
    public fun hasAssignableFeature(): Boolean =
        if (isVirtualCard) parentFeatures.contains(CardFeatureEnum.ASSIGNABLE)
        else features.contains(CardFeatureEnum.ASSIGNABLE)
}
