/*
 * Holds a physical card's data as parsed by Gson from the backend, and converts it with toEntity
 * into a PhysicalCardDataEntity that also carries data from the owning logical card, supplied by
 * the caller. Null entries in either feature list are reported to a CrashReporter fetched from
 * Koin and then dropped, so the entity only holds non-null features. The class can be passed as a
 * Parcelable. getSafeLog gives a log string that leaves out the id and the name on the card.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Information about a physical card.
 */
@Parcelize
@Suppress("LongParameterList")
public data class PhysicalCardDataDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name_on_card")
    private val nameOnCard: String?,
    @SerializedName("valid_until")
    val validUntil: String?,
    @SerializedName(
        value = "status",
        alternate = ["card_status"]
    )
    private val cardStatus: PhysicalCardStatus?,
    @SerializedName("date_reordered")
    val dateReordered: String?,
    @SerializedName("date_deactivated")
    var dateDeactivated: String?,
    @SerializedName("date_ordered")
    val dateOrdered: String?,
    @SerializedName("date_shipped")
    val dateShipped: String?,
    @SerializedName("date_activated")
    var dateActivated: String?,
    @SerializedName("design")
    val design: CardColorEnum?,
    @SerializedName("features")
    val features: List<CardFeatureEnum?>?,
) : Parcelable, SafeLoggable, KoinComponent {

    /**
     * Merges this card's own fields with the logical card's id, type, status, label, numbers and
     * features. accountNumber must be non-null, while the other parent values may be null.
     */
    public fun toEntity(
        logicalCardId: Long,
        cardSubType: String?,
        parentStatus: LogicalCardStatus?,
        parentCardType: CardType?,
        logicalCardLabel: String?,
        accountNumber: String,
        cardNumber: String?,
        logicalCardFeatures: List<CardFeatureEnum?>
    ): PhysicalCardDataEntity {
        // A missing features list becomes empty. Each null entry is reported once and removed, so
        // [A, null, B] gives [A, B] and one report.
        val mappedFeatures = features.orEmpty().mapNotNull { cardFeature ->
            cardFeature ?: run {
                // get is called only when a null entry is met, so Koin must be started before
                // toEntity runs on such data.
                get<CrashReporter>().logWithDefaults(
                    "Unknown/Unhandled CardFeatureEnum was received from Backend (Physical Card)",
                )
                null
            }
        }
        // Same filtering for the logical card's list. It is non-null, so it needs no orEmpty.
        val mappedParentFeatures =
            logicalCardFeatures.mapNotNull { cardFeature ->
                cardFeature ?: run {
                    get<CrashReporter>().logWithDefaults(
                        "Unknown/Unhandled CardFeatureEnum was received from Backend (Logical Card)",
                    )
                    null
                }
            }
        // A null nameOnCard becomes "". A null, empty or blank validUntil such as "  " becomes
        // null. All other values pass through unchanged.
        return PhysicalCardDataEntity(
            id = id,
            logicalCardId = logicalCardId,
            nameOnCard = nameOnCard.orEmpty(),
            validUntil = validUntil.takeUnless { it.isNullOrBlank() },
            cardStatus = cardStatus,
            parentStatus = parentStatus,
            dateReordered = dateReordered,
            dateDeactivated = dateDeactivated,
            dateOrdered = dateOrdered,
            dateShipped = dateShipped,
            dateActivated = dateActivated,
            design = design,
            cardType = parentCardType,
            cardSubType = cardSubType,
            cardLabel = logicalCardLabel,
            accountNumber = accountNumber,
            cardNumber = cardNumber,
            features = mappedFeatures,
            parentFeatures = mappedParentFeatures,
        )
    }

    /**
     * The id and nameOnCard are not part of this string.
     */
    override fun getSafeLog(): String =
        "PhysicalCardDataDto(validUntil='$validUntil', cardStatus=$cardStatus, " +
            "dateReordered=$dateReordered, dateDeactivated=$dateDeactivated, " +
            "dateOrdered=$dateOrdered, dateShipped=$dateShipped, dateActivated=$dateActivated, " +
            "design=$design, features=$features)"
}
