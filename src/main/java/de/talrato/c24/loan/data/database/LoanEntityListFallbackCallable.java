/*
 * Maps each row of a Room query result to a LoanEntity by column position, using the same fixed
 * order from 0 to 34 as LoanEntityListCallable. Text and number columns pass through unchanged,
 * integer flags become booleans, enum names are converted by LoanDaoImpl helpers and JSON text by
 * LoanJsonConverters. The cursor is closed in finally on every path, and the query is released
 * from finalize rather than after each call.
 */
package de.talrato.c24.loan.data.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.pockets.data.PocketColor;
import de.talrato.c24.loan.data.response.LoanInsurance;
import de.talrato.c24.loan.data.response.LoanState;
import de.talrato.c24.loan.data.response.SddDateState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoanEntityListFallbackCallable implements Callable<List<? extends LoanEntity>> {

    public final LoanDaoImpl dao;

    public final RoomSQLiteQuery query;

    public LoanEntityListFallbackCallable(LoanDaoImpl loanDaoImpl, RoomSQLiteQuery query) {
        this.dao = loanDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public List<? extends LoanEntity> call() {
        LoanDaoImpl loanDaoImpl = this.dao;
        RoomDatabase roomDatabase = loanDaoImpl.__db;
        // Reads the result without a copied cursor, so row count and data come from the live
        // database result.
        Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
        ArrayList arrayList;
        try {
            // No rows leaves the list empty, so callers get an empty list instead of null.
            arrayList = new ArrayList(cursor.getCount());
            // Columns are read by position in table order.
            while (cursor.moveToNext()) {
                String contractUuid = cursor.getString(0);
                // A null state column becomes a null LoanState; the other columns get no such
                // check before conversion.
                LoanState loanState = cursor.isNull(1) ? null : LoanDaoImpl.stringToLoanState(loanDaoImpl, cursor.getString(1));
                String iconCode = cursor.getString(2);
                // The colour name at position 3 becomes a PocketColor through the DAO's converter.
                PocketColor pocketColor = LoanDaoImpl.stringToPocketColor(loanDaoImpl, cursor.getString(3));
                String name = cursor.getString(4);
                String initialLoanAmount = cursor.getString(5);
                String lastInstallmentDate = cursor.getString(6);
                String lastInstallmentPaidDate = cursor.getString(7);
                String creationDate = cursor.getString(8);
                String contractNumber = cursor.getString(9);
                String payerIban = cursor.getString(10);
                String payerBic = cursor.getString(11);
                String loanAccountHolder = cursor.getString(12);
                String loanIban = cursor.getString(13);
                String loanBic = cursor.getString(14);
                String payerBankName = cursor.getString(15);
                String payerBankLogoJson = cursor.getString(16);
                // Position 16 holds the bank logo as JSON text, decoded into a GraphicUrl.
                GraphicUrl graphicUrl = LoanJsonConverters.fromJsonGraphicUrl(payerBankLogoJson);
                int payday = cursor.getInt(17);
                String remainingAmount = cursor.getString(18);
                String paidAmount = cursor.getString(19);
                String effectiveInterestRate = cursor.getString(20);
                String nominalInterestRate = cursor.getString(21);
                String accruedInterest = cursor.getString(22);
                String openFees = cursor.getString(23);
                int numberOfRepayments = cursor.getInt(24);
                int remainingRepayments = cursor.getInt(25);
                String monthlyRepaymentAmount = cursor.getString(26);
                // Both repayment columns hold JSON that the same converter decodes, giving two
                // separate lists.
                List repaymentsHistory = LoanJsonConverters.fromJsonRepayments(cursor.getString(27));
                List upcomingRepayments = LoanJsonConverters.fromJsonRepayments(cursor.getString(28));
                // Flags are integers: 0 is false and every other value is true.
                boolean isLoanRevocable = cursor.getInt(29) != 0;
                LoanInsurance loanInsurance = LoanJsonConverters.fromJsonLoanInsurance(cursor.getString(30));
                boolean hasPendingAccountChange = cursor.getInt(31) != 0;
                SddDateState sddDateState = LoanDaoImpl.stringToSddDateState(loanDaoImpl, cursor.getString(32));
                String loanAmountWithInsurancePremium = cursor.getString(33);
                boolean isPaymentHolidayPossible = cursor.getInt(34) != 0;
                // The 35 values follow the constructor's parameter order; adding a column means
                // updating this call and the column positions above together.
                arrayList.add(new LoanEntity(contractUuid, loanState, iconCode, pocketColor, name, initialLoanAmount, lastInstallmentDate, lastInstallmentPaidDate, creationDate, contractNumber, payerIban, payerBic, loanAccountHolder, loanIban, loanBic, payerBankName, graphicUrl, payday, remainingAmount, paidAmount, effectiveInterestRate, nominalInterestRate, accruedInterest, openFees, numberOfRepayments, remainingRepayments, monthlyRepaymentAmount, repaymentsHistory, upcomingRepayments, isLoanRevocable, loanInsurance, hasPendingAccountChange, sddDateState, loanAmountWithInsurancePremium, isPaymentHolidayPossible));
            }
        } finally {
            cursor.close();
        }
        return arrayList;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
