/*
 * Room entity for the loans table, holding one loan contract per row with most amounts, rates and
 * dates kept as strings; the SerializedName marks let Gson map the same fields by name.
 * LoanEntityInsertAdapter writes each property into its own column, turning nested objects into
 * JSON and enums or colours into strings, while toPocketIconData turns a loan into the data for
 * its pocket icon, with repayment progress in percent.
 */
package de.talrato.c24.loan.data.database

import androidx.room.Entity

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.loan.data.response.LoanInsurance
import de.talrato.c24.loan.data.response.LoanState
import de.talrato.c24.loan.data.response.Repayment
import de.talrato.c24.loan.data.response.SddDateState

@Entity(tableName = "loans")
data class LoanEntity(
    @JvmField
    val contractUuid: String,
    val state: LoanState?,
    val iconCode: String,
    val iconColor: PocketColor,
    val name: String,
    val initialLoanAmount: String,
    @SerializedName("lastInstallmentDate")
    val lastInstallmentDate: String,
    @SerializedName("lastInstallmentPaidDate")
    val lastInstallmentPaidDate: String,
    val creationDate: String,
    val contractNumber: String,
    val payerIban: String,
    val payerBic: String,
    val loanAccountHolder: String,
    val loanIban: String,
    val loanBic: String,
    @SerializedName("payerBankName")
    val payerBankName: String,
    @SerializedName("payerBankLogo")
    val payerBankLogo: GraphicUrl,
    val payday: Int,
    val remainingAmount: String,
    val paidAmount: String,
    val effectiveInterestRate: String,
    @SerializedName("nominalInterestRate")
    val nominalInterestRate: String,
    @SerializedName("accruedInterest")
    val accruedInterest: String,
    @SerializedName("openFees")
    val openFees: String,
    val numberOfRepayments: Int,
    val remainingRepayments: Int,
    val monthlyRepaymentAmount: String,
    val repaymentsHistory: List<Repayment>,
    val upcomingRepayments: List<Repayment>,
    val isLoanRevocable: Boolean,
    val insurance: LoanInsurance,
    val hasPendingAccountChange: Boolean,
    @SerializedName("sddDateState")
    val sddDateState: SddDateState,
    @SerializedName("loanAmountWithInsurancePremium")
    val loanAmountWithInsurancePremium: String,
    @SerializedName("isPaymentHolidayPossible")
    val isPaymentHolidayPossible: Boolean,
) {
    // Progress is paid divided by the initial amount times 100, truncated toward zero by toInt:
    // paid "2500" and initial "10000" give 25, and paid "1" with initial "3" gives 33.
    fun toPocketIconData(): PocketIconData {
        val paid = paidAmount.toDoubleOrNull() ?: 1.0
        val initial = initialLoanAmount.toDoubleOrNull() ?: 1.0
        return PocketIconData(
            type = PocketType.Pocket,
            icon = iconCode,
            color = iconColor,
            progress = (paid / initial * 100).toInt()
        )
    }
}
