/*
 * Models one contract as a parcelable record with partner, billing, savings and status details.
 * Its main category is turned into an index by matching localized resource strings. Its
 * ContractProvider methods expose the potential links and decide eligibility from the source and
 * the link flag.
 */
package de.talrato.c24.insights.data.contracts.data

import android.os.Parcelable
import de.c24.bankapp.R
import de.talrato.c24.base.data.contract.AmountRaisedInfo
import de.talrato.c24.base.data.contract.Billing
import de.talrato.c24.base.data.contract.ContractField
import de.talrato.c24.base.data.contract.ContractPartner
import de.talrato.c24.base.data.contract.ContractProvider
import de.talrato.c24.base.data.contract.SavingsPotential
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.parcelize.Parcelize
import org.koin.core.component.get

@Parcelize
data class ContractEntity(
    @JvmField
    val id: String,
    @JvmField
    val source: String,
    @JvmField
    val mainCategory: String,
    @JvmField
    val mainCategoryId: Int,
    @JvmField
    val subCategory: String? = null,
    @JvmField
    val subCategoryId: Int? = null,
    @JvmField
    val partner: ContractPartner,
    @JvmField
    val contractStatus: String? = null,
    @JvmField
    val billing: Billing? = null,
    @JvmField
    val savingsPotential: SavingsPotential? = null,
    @JvmField
    val potentialLinks: List<String>? = null,
    @JvmField
    val amountRaisedInfo: AmountRaisedInfo? = null,
    @JvmField
    val isLinked: Boolean,
    @JvmField
    val isArchived: Boolean,
    @JvmField
    val isActive: Boolean,
    @JvmField
    val isEditable: Boolean,
    @JvmField
    val isArchivable: Boolean,
    @JvmField
    val isDraft: Boolean,
    @JvmField
    val sortedFields: List<ContractField>? = null
) : Parcelable, ContractProvider {

    // Maps the localized main category name to its index; unknown categories map to 4.
    fun getMainCategoryIndex(): Int {
        // Strings are fetched through Koin on each call, so mainCategory must hold the text in the
        // current locale; for example, the energy label gives 2.
        val strings: PluralStringResources = get()
        return when (mainCategory) {
            strings.getString(R.string.contract_main_category_insurance) -> 0
            strings.getString(R.string.contract_main_category_dsl) -> 1
            strings.getString(R.string.contract_main_category_energy) -> 2
            strings.getString(R.string.contract_main_category_loan) -> 3
            else -> 4
        }
    }

    /**
     * Returns the potential links as they are, so the result is null when none were set.
     */
    override fun getContracts() =
        potentialLinks

    /**
     * True when the source is exactly "SSO" or the contract is linked, the same as
     * isInHouseContract() or isInHouseProduct.
     */
    override fun isEligible() =
        source == "SSO" || isLinked

    /** A contract the bank's own (SSO) source delivered. */
    fun isInHouseContract(): Boolean = source == "SSO"

    /** A contract linked to one of the bank's products. */
    val isInHouseProduct: Boolean
        get() = isLinked
}
