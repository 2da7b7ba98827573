/*
 * Turns one LoanEntity into a row of the loans table for Room: createQuery supplies an INSERT OR
 * IGNORE statement with 35 placeholders, and bind fills them from the entity in column order.
 * Plain strings and numbers are bound directly and booleans as 1 or 0. Nested objects and
 * repayment lists go in as Gson JSON through the New Relic instrumentation wrapper. State, icon
 * colour and SDD date state pass through static converters on LoanDaoImpl, which receive the DAO
 * instance given to the constructor.
 */
package de.talrato.c24.loan.data.database

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

@Suppress("DEPRECATION", "SpreadOperator", "UNCHECKED_CAST")
internal class LoanEntityInsertAdapter(private val internreal: LoanDaoImpl, database: RoomDatabase) : EntityInsertionAdapter<LoanEntity>(database) {
    /**
     * Indices are 1-based and follow the column list in createQuery, so adding or moving a field
     * means changing the index here, the column name and the placeholder count together, or values
     * land in the wrong columns.
     */
    override fun bind(statement: SupportSQLiteStatement, loanEntity: LoanEntity) {
        statement.bindString(1, loanEntity.contractUuid)
        // state is the only nullable field, so a null is bound as SQL NULL instead of being passed
        // to the converter.
        if (loanEntity.state == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, LoanDaoImpl.loanStateToString(internreal, loanEntity.state))
        }
        statement.bindString(3, loanEntity.iconCode)
        statement.bindString(4, LoanDaoImpl.pocketColorToString(internreal, loanEntity.iconColor))
        statement.bindString(5, loanEntity.name)
        statement.bindString(6, loanEntity.initialLoanAmount)
        statement.bindString(
            7,
            loanEntity.lastInstallmentDate
        )
        statement.bindString(
            8,
            loanEntity.lastInstallmentPaidDate
        )
        statement.bindString(9, loanEntity.creationDate)
        statement.bindString(10, loanEntity.contractNumber)
        statement.bindString(11, loanEntity.payerIban)
        statement.bindString(12, loanEntity.payerBic)
        statement.bindString(13, loanEntity.loanAccountHolder)
        statement.bindString(14, loanEntity.loanIban)
        statement.bindString(15, loanEntity.loanBic)
        statement.bindString(16, loanEntity.payerBankName)
        // The bank logo is stored as JSON text in the shape fromJsonGraphicUrl parses back, and a
        // new Gson instance is built for each call.
        statement.bindString(
            17,
            GsonInstrumentation.toJson(
                Gson(),
                loanEntity.payerBankLogo
            )
        )
        // Int fields are widened to Long because the statement binds SQLite integers only through
        // bindLong.
        statement.bindLong(18, loanEntity.payday.toLong())
        statement.bindString(19, loanEntity.remainingAmount)
        statement.bindString(20, loanEntity.paidAmount)
        statement.bindString(21, loanEntity.effectiveInterestRate)
        statement.bindString(
            22,
            loanEntity.nominalInterestRate
        )
        statement.bindString(23, loanEntity.accruedInterest)
        statement.bindString(24, loanEntity.openFees)
        statement.bindLong(25, loanEntity.numberOfRepayments.toLong())
        statement.bindLong(
            26,
            loanEntity.remainingRepayments.toLong()
        )
        statement.bindString(
            27,
            loanEntity.monthlyRepaymentAmount
        )
        // Both repayment lists are stored as JSON arrays via toJsonList, which fromJsonRepayments
        // can read back.
        statement.bindString(
            28,
            toJsonList(
                loanEntity.repaymentsHistory
            )
        )
        statement.bindString(
            29,
            toJsonList(
                loanEntity.upcomingRepayments
            )
        )
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.bindLong(30, if (loanEntity.isLoanRevocable) 1L else 0L)
        // Insurance goes in as JSON, matching what fromJsonLoanInsurance reads.
        statement.bindString(
            31,
            GsonInstrumentation.toJson(
                Gson(),
                loanEntity.insurance
            )
        )
        statement.bindLong(32, if (loanEntity.hasPendingAccountChange) 1L else 0L)
        statement.bindString(33, LoanDaoImpl.sddDateStateToString(internreal, loanEntity.sddDateState))
        statement.bindString(34, loanEntity.loanAmountWithInsurancePremium)
        statement.bindLong(35, if (loanEntity.isPaymentHolidayPossible) 1L else 0L)
    }

    /**
     * OR IGNORE makes SQLite skip a row that breaks a uniqueness or primary-key constraint,
     * leaving the stored row unchanged instead of failing the insert.
     */
    override fun createQuery(): String = "INSERT OR IGNORE INTO `loans` (`contractUuid`,`state`,`iconCode`,`iconColor`,`name`,`initialLoanAmount`,`lastInstallmentDate`,`lastInstallmentPaidDate`,`creationDate`,`contractNumber`,`payerIban`,`payerBic`,`loanAccountHolder`,`loanIban`,`loanBic`,`payerBankName`,`payerBankLogo`,`payday`,`remainingAmount`,`paidAmount`,`effectiveInterestRate`,`nominalInterestRate`,`accruedInterest`,`openFees`,`numberOfRepayments`,`remainingRepayments`,`monthlyRepaymentAmount`,`repaymentsHistory`,`upcomingRepayments`,`isLoanRevocable`,`insurance`,`hasPendingAccountChange`,`sddDateState`,`loanAmountWithInsurancePremium`,`isPaymentHolidayPossible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
}
