/*
 * Carries one loan contract as received in JSON and turns it into the stored entity. Gson fills
 * the constructor fields using the keys in @SerializedName, so renaming a Kotlin property is
 * harmless as long as its annotation stays. toEntity copies the fields by position into LoanEntity
 * and fills defaults for the few that may be absent. getSafeLog gives a shortened text for logging
 * under the SafeLoggable contract.
 */
package de.talrato.c24.loan.data.response

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.loan.data.database.LoanEntity

/**
 * The appearance key is the only one whose JSON name differs from its property (loanAppearance).
 * state, repaymentsHistory and upcomingRepayments are the nullable top-level fields, and the icon
 * code and colour inside loanAppearance may also be null.
 */
data class LoanDto(
    @SerializedName("contractUuid") val contractUuid: String,
    @SerializedName("state") val state: LoanState?,
    @SerializedName("appearance") val loanAppearance: LoanAppearance,
    @SerializedName("loanAmountWithInsurancePremium") val loanAmountWithInsurancePremium: String,
    @SerializedName("initialLoanAmount") val initialLoanAmount: String,
    @SerializedName("lastInstallmentDate") val lastInstallmentDate: String,
    @SerializedName("lastInstallmentPaidDate") val lastInstallmentPaidDate: String,
    @SerializedName("creationDate") val creationDate: String,
    @SerializedName("contractNumber") val contractNumber: String,
    @SerializedName("payerIban") val payerIban: String,
    @SerializedName("payerBic") val payerBic: String,
    @SerializedName("payerBankName") val payerBankName: String,
    @SerializedName("payerBankLogo") val payerBankLogo: GraphicUrl,
    @SerializedName("loanIban") val loanIban: String,
    @SerializedName("loanBic") val loanBic: String,
    @SerializedName("loanAccountHolder") val loanAccountHolder: String,
    @SerializedName("payday") val payday: Int,
    @SerializedName("remainingAmount") val remainingAmount: String,
    @SerializedName("paidAmount") val paidAmount: String,
    @SerializedName("effectiveInterestRate") val effectiveInterestRate: String,
    @SerializedName("nominalInterestRate") val nominalInterestRate: String,
    @SerializedName("accruedInterest") val accruedInterest: String,
    @SerializedName("openFees") val openFees: String,
    @SerializedName("numberOfRepayments") val numberOfRepayments: Int,
    @SerializedName("remainingRepayments") val remainingRepayments: Int,
    @SerializedName("monthlyRepaymentAmount") val monthlyRepaymentAmount: String,
    @SerializedName("repaymentsHistory") val repaymentsHistory: List<Repayment>?,
    @SerializedName("upcomingRepayments") val upcomingRepayments: List<Repayment>?,
    @SerializedName("isLoanRevocable") val isLoanRevocable: Boolean,
    @SerializedName("insurance") val insurance: LoanInsurance,
    @SerializedName("hasPendingAccountChange") val hasPendingAccountChange: Boolean,
    @SerializedName("sddDateState") val sddDateState: SddDateState,
    @SerializedName("isPaymentHolidayPossible") val isPaymentHolidayPossible: Boolean
) : SafeLoggable {

    // Builds the entity in memory only. A missing icon code falls back to the SACK glyph code and
    // a missing colour to DarkBlue, so an appearance that carries only a name still gives a
    // displayable entity. Null repayment lists become empty lists, so the entity never holds null
    // for them.
    fun toEntity(): LoanEntity {
        // Arguments are positional and follow LoanEntity's constructor order, not this class's
        // order. For example, loanAccountHolder comes before loanIban, payerBankName comes after
        // loanBic, and loanAmountWithInsurancePremium sits near the end. Most of them are Strings,
        // so swapping two would still compile but would store the wrong values.
        return LoanEntity(
            contractUuid,
            state,
            loanAppearance.iconCode ?: FontAwesomeIcon.SACK.code,
            loanAppearance.iconColor ?: PocketColor.DarkBlue,
            loanAppearance.name,
            initialLoanAmount,
            lastInstallmentDate,
            lastInstallmentPaidDate,
            creationDate,
            contractNumber,
            payerIban,
            payerBic,
            loanAccountHolder,
            loanIban,
            loanBic,
            payerBankName,
            payerBankLogo,
            payday,
            remainingAmount,
            paidAmount,
            effectiveInterestRate,
            nominalInterestRate,
            accruedInterest,
            openFees,
            numberOfRepayments,
            remainingRepayments,
            monthlyRepaymentAmount,
            repaymentsHistory ?: emptyList(),
            upcomingRepayments ?: emptyList(),
            isLoanRevocable,
            insurance,
            hasPendingAccountChange,
            sddDateState,
            loanAmountWithInsurancePremium,
            isPaymentHolidayPossible
        )
    }

    // Includes only state, the icon code and colour, payday, the two interest rates, the repayment
    // counts, some dates, accrued interest, the flags, the bank name and the insurance's own
    // getSafeLog text. The text leaves out contractUuid, contract number, IBANs, BICs, account
    // holder and most amounts.
    override fun getSafeLog(): String {
        return "LoanInfoResponse(" +
                "state= $state, " +
                "iconCode= ${loanAppearance.iconCode}, " +
                "iconColor= ${loanAppearance.iconColor}, " +
                "payday= $payday, " +
                "effectiveInterestRate= $effectiveInterestRate, " +
                "numberOfRepayments= $numberOfRepayments, " +
                "remainingRepayments= $remainingRepayments, " +
                "isLoanRevocable= $isLoanRevocable, " +
                "insurance= ${insurance.getSafeLog()}, " +
                "hasPendingAccountChange= $hasPendingAccountChange, payerBankName= $payerBankName " +
                "lastInstallmentDate= $lastInstallmentDate " +
                "lastInstallmentPaidDate= $lastInstallmentPaidDate " +
                "accruedInterest= $accruedInterest " +
                "nominalInterestRate= $nominalInterestRate " +
                "sddDateState= $sddDateState" +
                " "
    }
}
