/*
 * Writes a changed LoanEntity back to the `loans` table through Room, matching the row by contract
 * UUID. Room's EntityDeletionOrUpdateAdapter takes the SQL from createQuery and calls bind for
 * each entity. bind fills the placeholders strictly by position. Enums and colors go through the
 * LoanDaoImpl converters, nested objects and lists are stored as JSON text, and booleans are
 * stored as 0 or 1.
 */
package de.talrato.c24.loan.data.database

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.loan.data.response.LoanInsurance
import de.talrato.c24.loan.data.response.LoanState

/** Binds a [LoanEntity] to the UPDATE statement of the `loans` table, matched by its contract UUID. */
class LoanEntityUpdateAdapter(
  val converters: LoanDaoImpl,
  database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<LoanEntity>(database) {

  public override fun createQuery(): String {
    // The statement has 35 SET placeholders and one WHERE placeholder, so bind must fill indexes 1
    // to 36 in this exact column order. OR ABORT makes a constraint violation abort the statement.
    return "UPDATE OR ABORT `loans` SET `contractUuid` = ?,`state` = ?,`iconCode` = ?,`iconColor` = ?,`name` = ?,`initialLoanAmount` = ?,`lastInstallmentDate` = ?,`lastInstallmentPaidDate` = ?,`creationDate` = ?,`contractNumber` = ?,`payerIban` = ?,`payerBic` = ?,`loanAccountHolder` = ?,`loanIban` = ?,`loanBic` = ?,`payerBankName` = ?,`payerBankLogo` = ?,`payday` = ?,`remainingAmount` = ?,`paidAmount` = ?,`effectiveInterestRate` = ?,`nominalInterestRate` = ?,`accruedInterest` = ?,`openFees` = ?,`numberOfRepayments` = ?,`remainingRepayments` = ?,`monthlyRepaymentAmount` = ?,`repaymentsHistory` = ?,`upcomingRepayments` = ?,`isLoanRevocable` = ?,`insurance` = ?,`hasPendingAccountChange` = ?,`sddDateState` = ?,`loanAmountWithInsurancePremium` = ?,`isPaymentHolidayPossible` = ? WHERE `contractUuid` = ?"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: LoanEntity) {
    // contractUuid is bound both here as a new value and at index 36 as the key, so the key column
    // is rewritten with the value it already has.
    statement.bindString(1, entity.contractUuid)
    val state: LoanState? = entity.state
    // state is the only column here that is checked for null; a null state becomes SQL NULL
    // instead of going through the converter.
    if (state == null) {
      statement.bindNull(2)
    } else {
      val stateString = LoanDaoImpl.loanStateToString(converters, state)
      statement.bindString(2, stateString)
    }
    statement.bindString(3, entity.iconCode)
    val iconColorString = LoanDaoImpl.pocketColorToString(converters, entity.iconColor)
    statement.bindString(4, iconColorString)
    statement.bindString(5, entity.name)
    statement.bindString(6, entity.initialLoanAmount)
    statement.bindString(7, entity.lastInstallmentDate)
    statement.bindString(8, entity.lastInstallmentPaidDate)
    statement.bindString(9, entity.creationDate)
    statement.bindString(10, entity.contractNumber)
    statement.bindString(11, entity.payerIban)
    statement.bindString(12, entity.payerBic)
    statement.bindString(13, entity.loanAccountHolder)
    statement.bindString(14, entity.loanIban)
    statement.bindString(15, entity.loanBic)
    statement.bindString(16, entity.payerBankName)
    val payerBankLogo: GraphicUrl = entity.payerBankLogo
    // The logo is stored as one JSON text column, serialized by a fresh Gson instance through the
    // instrumentation wrapper.
    val payerBankLogoJson: String = GsonInstrumentation.toJson(Gson(), payerBankLogo)
    statement.bindString(17, payerBankLogoJson)
    // Int fields are widened because SQLite integer binding takes a Long; for example, payday 15
    // binds as 15L.
    statement.bindLong(18, entity.payday.toLong())
    statement.bindString(19, entity.remainingAmount)
    statement.bindString(20, entity.paidAmount)
    statement.bindString(21, entity.effectiveInterestRate)
    statement.bindString(22, entity.nominalInterestRate)
    statement.bindString(23, entity.accruedInterest)
    statement.bindString(24, entity.openFees)
    statement.bindLong(25, entity.numberOfRepayments.toLong())
    statement.bindLong(26, entity.remainingRepayments.toLong())
    statement.bindString(27, entity.monthlyRepaymentAmount)
    // Both repayment lists are flattened to JSON text by toJsonList, one column each.
    val repaymentsHistoryJson = toJsonList(entity.repaymentsHistory)
    statement.bindString(28, repaymentsHistoryJson)
    val upcomingRepaymentsJson = toJsonList(entity.upcomingRepayments)
    statement.bindString(29, upcomingRepaymentsJson)
    // SQLite has no boolean type, so true binds 1 and false binds 0; the same holds at indexes 32
    // and 35.
    val loanRevocable = if (entity.isLoanRevocable) 1 else 0
    statement.bindLong(30, loanRevocable.toLong())
    val insurance: LoanInsurance = entity.insurance
    val insuranceJson: String = GsonInstrumentation.toJson(Gson(), insurance)
    statement.bindString(31, insuranceJson)
    val pendingAccountChange = if (entity.hasPendingAccountChange) 1 else 0
    statement.bindLong(32, pendingAccountChange.toLong())
    val sddDateStateString = LoanDaoImpl.sddDateStateToString(converters, entity.sddDateState)
    statement.bindString(33, sddDateStateString)
    statement.bindString(34, entity.loanAmountWithInsurancePremium)
    val paymentHolidayPossible = if (entity.isPaymentHolidayPossible) 1 else 0
    statement.bindLong(35, paymentHolidayPossible.toLong())
    // This is the WHERE key; if it is moved or left unbound, the update matches the wrong row or
    // none.
    statement.bindString(36, entity.contractUuid)
  }
}
