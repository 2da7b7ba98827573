/*
 * Gson fills ContractDto from one contract JSON object using the SerializedName keys. Callers then
 * turn it into a ContractEntity with toEntity, or write it to logs with getSafeLog. The fields are
 * private, so these two methods are the only way to read its data. The nullable properties hold
 * keys that may be missing or null in the payload. Nested partner, billing, savings, amount-raised
 * and field objects keep their own types through both paths.
 */
package de.talrato.c24.insights.data.contracts.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.contract.AmountRaisedInfo
import de.talrato.c24.base.data.contract.Billing
import de.talrato.c24.base.data.contract.ContractField
import de.talrato.c24.base.data.contract.ContractPartner
import de.talrato.c24.base.data.contract.SavingsPotential
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * The non-nullable flags and identifiers are the values a contract payload is expected to always
 * carry; everything defaulted to null is optional.
 */
public data class ContractDto(
    @SerializedName("id") private val id: String,
    @SerializedName("source") private val source: String,
    @SerializedName("mainCategory") private val mainCategory: String,
    @SerializedName("mainCategoryId") private val mainCategoryId: Int,
    @SerializedName("subCategory") private val subCategory: String? = null,
    @SerializedName("subCategoryId") private val subCategoryId: Int? = null,
    @SerializedName("partner") private val partner: ContractPartner,
    @SerializedName("contractStatus") private val contractStatus: String? = null,
    @SerializedName("billing") private val billing: Billing? = null,
    @SerializedName("savingsPotential") private val savingsPotential: SavingsPotential? = null,
    @SerializedName("potentialLinks") private val potentialLinks: List<String>? = null,
    @SerializedName("amountRaisedInfo") private val amountRaisedInfo: AmountRaisedInfo? = null,
    @SerializedName("isLinked") private val isLinked: Boolean,
    @SerializedName("isArchived") private val isArchived: Boolean,
    @SerializedName("isActive") private val isActive: Boolean,
    @SerializedName("isEditable") private val isEditable: Boolean,
    @SerializedName("isArchivable") private val isArchivable: Boolean,
    @SerializedName("isDraft") private val isDraft: Boolean,
    @SerializedName("sortedFields") private val sortedFields: List<ContractField>? = null,
) : SafeLoggable {
    /**
     * Copies each property into ContractEntity one-to-one by named argument, with no conversion,
     * filtering or defaulting. A null subCategory or billing stays null in the entity.
     */
    public fun toEntity(): ContractEntity =
        ContractEntity(
            id = id,
            source = source,
            mainCategory = mainCategory,
            mainCategoryId = mainCategoryId,
            subCategory = subCategory,
            subCategoryId = subCategoryId,
            partner = partner,
            contractStatus = contractStatus,
            billing = billing,
            savingsPotential = savingsPotential,
            potentialLinks = potentialLinks,
            amountRaisedInfo = amountRaisedInfo,
            isLinked = isLinked,
            isArchived = isArchived,
            isActive = isActive,
            isEditable = isEditable,
            isArchivable = isArchivable,
            isDraft = isDraft,
            sortedFields = sortedFields,
        )

    /**
     * The long chain of appends would trip the static-analysis method-length rule, so that rule is
     * suppressed here only.
     */
    @Suppress("LongMethod")
    override fun getSafeLog(): String =
        buildString {
            append("Contract(")
            append("id=$id")
            append(", source=$source")
            append(", mainCategory=$mainCategory")
            append(", mainCategoryId=$mainCategoryId")
            append(", subCategory=$subCategory")
            append(", subCategoryId=$subCategoryId")
            // Nested objects are logged through their own getSafeLog instead of their toString.
            // Partner is non-null and called directly. The nullable ones use a safe call, so a
            // missing billing prints as "billing=null".
            append(", partner=${partner.getSafeLog()}")
            append(", contractStatus=$contractStatus")
            append(", billing=${billing?.getSafeLog()}")
            append(", savingsPotential=${savingsPotential?.getSafeLog()}")
            // joinToString uses the default ", " separator. For example, a list of "a" and "b"
            // prints "a, b", an empty list prints nothing after "=", and a null list prints
            // "null".
            append(", potentialLinks=${potentialLinks?.joinToString()}")
            append(", amountRaisedInfo=${amountRaisedInfo?.getSafeLog()}")
            append(", isLinked=$isLinked")
            append(", isArchived=$isArchived")
            append(", isActive=$isActive")
            append(", isEditable=$isEditable")
            append(", isArchivable=$isArchivable")
            append(", isArchived=$isArchived")
            append(", isDraft=$isDraft")
            // Each field is rendered by ContractField::getSafeLog before joining, so no field
            // object falls back to its toString.
            append(", sortedFields=${sortedFields?.joinToString(transform = ContractField::getSafeLog)}")
            append(")")
        }
}
