/*
 * Holds the physical and virtual subcards of a card and builds a log line from each card's own
 * safe log instead of its raw fields. getSafeLog joins each list with the default comma separator
 * through two function objects.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * The data class for the subcards response.
 */
@Parcelize
data class SubCardsResponse(
    @SerializedName("physical_cards")
    val physicalCards: List<PhysicalCardDataDto>,

    @SerializedName("virtual_cards")
    val virtualCards: List<PhysicalCardDataDto>
):Parcelable, SafeLoggable {
    /**
     * Two empty lists give SubCardsResponse(physicalCards=,virtualCards=).
     */
    override fun getSafeLog() = "SubCardsResponse(physicalCards=${physicalCards.joinToString(
        transform = PhysicalCardSafeLogFunction
    )},virtualCards=${virtualCards.joinToString(
        transform = VirtualCardSafeLogFunction
    )})"
}

/**
 * Both function objects only call the card's own getSafeLog.
 */
internal object PhysicalCardSafeLogFunction : (PhysicalCardDataDto) -> String {
    override fun invoke(physicalCard: PhysicalCardDataDto): String {
        return physicalCard.getSafeLog()
    }
}

internal object VirtualCardSafeLogFunction: (PhysicalCardDataDto) -> String {
    override fun invoke(virtualCard: PhysicalCardDataDto): String {
        return virtualCard.getSafeLog()
    }
}
