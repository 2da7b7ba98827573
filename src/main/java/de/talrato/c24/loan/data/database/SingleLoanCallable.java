/*
 * Runs a Room query meant to match at most one loan and builds a LoanEntity from the first row, or
 * returns null when there is none. Unlike the list readers, it looks up each column index by name
 * before reading, so it does not depend on the column order of the SELECT, but it fails if any of
 * the 35 named columns is missing. Enum columns pass through the LoanDaoImpl converters, JSON
 * columns through LoanJsonConverters, and integer flags become booleans. The cursor is closed in
 * finally and the query released when the callable is finalized.
 */
package de.talrato.c24.loan.data.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.pockets.data.PocketColor;
import de.talrato.c24.loan.data.response.LoanInsurance;
import de.talrato.c24.loan.data.response.LoanState;
import de.talrato.c24.loan.data.response.SddDateState;

import java.util.List;
import java.util.concurrent.Callable;

public final class SingleLoanCallable implements Callable<LoanEntity> {

    public final LoanDaoImpl dao;

    public final RoomSQLiteQuery query;

    public SingleLoanCallable(LoanDaoImpl loanDaoImpl, RoomSQLiteQuery query) {
        this.dao = loanDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public LoanEntity call() {
        LoanEntity loanEntity;
        LoanState loanState;
        LoanDaoImpl loanDaoImpl = this.dao;
        RoomDatabase roomDatabase = loanDaoImpl.__db;
        // Passing false means the database cursor is used as is, without being copied into memory
        // first.
        Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent, so a query
            // selecting fewer columns fails here before any row is read.
            int contractUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contractUuid");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int iconCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconCode");
            int iconColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int initialLoanAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "initialLoanAmount");
            int lastInstallmentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastInstallmentDate");
            int lastInstallmentPaidDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastInstallmentPaidDate");
            int creationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationDate");
            int contractNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contractNumber");
            int payerIbanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payerIban");
            int payerBicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payerBic");
            int loanAccountHolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loanAccountHolder");
            int loanIbanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loanIban");
            int loanBicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loanBic");
            int payerBankNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payerBankName");
            int payerBankLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payerBankLogo");
            int paydayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payday");
            int remainingAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remainingAmount");
            int paidAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paidAmount");
            int effectiveInterestRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectiveInterestRate");
            int nominalInterestRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nominalInterestRate");
            int accruedInterestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accruedInterest");
            int openFeesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openFees");
            int numberOfRepaymentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfRepayments");
            int remainingRepaymentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remainingRepayments");
            int monthlyRepaymentAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monthlyRepaymentAmount");
            int repaymentsHistoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repaymentsHistory");
            int upcomingRepaymentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upcomingRepayments");
            int isLoanRevocableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLoanRevocable");
            int insuranceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insurance");
            int hasPendingAccountChangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasPendingAccountChange");
            int sddDateStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sddDateState");
            int loanAmountWithInsurancePremiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loanAmountWithInsurancePremium");
            int isPaymentHolidayPossibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPaymentHolidayPossible");
            // Only the first row counts; any further rows are ignored, and an empty result makes
            // the method return null.
            if (cursor.moveToFirst()) {
                String contractUuid = cursor.getString(contractUuidIndex);
                // state is the one column checked for null; a stored null yields a null LoanState
                // rather than a converter call.
                if (cursor.isNull(stateIndex)) {
                    loanState = null;
                } else {
                    loanState = LoanDaoImpl.stringToLoanState(loanDaoImpl, cursor.getString(stateIndex));
                }
                String iconCode = cursor.getString(iconCodeIndex);
                // The iconColor column holds the colour name that the DAO converts to a
                // PocketColor.
                PocketColor pocketColor = LoanDaoImpl.stringToPocketColor(loanDaoImpl, cursor.getString(iconColorIndex));
                String name = cursor.getString(nameIndex);
                String initialLoanAmount = cursor.getString(initialLoanAmountIndex);
                String lastInstallmentDate = cursor.getString(lastInstallmentDateIndex);
                String lastInstallmentPaidDate = cursor.getString(lastInstallmentPaidDateIndex);
                String creationDate = cursor.getString(creationDateIndex);
                String contractNumber = cursor.getString(contractNumberIndex);
                String payerIban = cursor.getString(payerIbanIndex);
                String payerBic = cursor.getString(payerBicIndex);
                String loanAccountHolder = cursor.getString(loanAccountHolderIndex);
                String loanIban = cursor.getString(loanIbanIndex);
                String loanBic = cursor.getString(loanBicIndex);
                String payerBankName = cursor.getString(payerBankNameIndex);
                String payerBankLogoJson = cursor.getString(payerBankLogoIndex);
                // payerBankLogo is JSON text decoded into a GraphicUrl.
                GraphicUrl graphicUrl = LoanJsonConverters.fromJsonGraphicUrl(payerBankLogoJson);
                int payday = cursor.getInt(paydayIndex);
                String remainingAmount = cursor.getString(remainingAmountIndex);
                String paidAmount = cursor.getString(paidAmountIndex);
                String effectiveInterestRate = cursor.getString(effectiveInterestRateIndex);
                String nominalInterestRate = cursor.getString(nominalInterestRateIndex);
                String accruedInterest = cursor.getString(accruedInterestIndex);
                String openFees = cursor.getString(openFeesIndex);
                int numberOfRepayments = cursor.getInt(numberOfRepaymentsIndex);
                int remainingRepayments = cursor.getInt(remainingRepaymentsIndex);
                String monthlyRepaymentAmount = cursor.getString(monthlyRepaymentAmountIndex);
                // Both repayment columns are JSON decoded by the same converter, giving two
                // separate lists.
                List repaymentsHistory = LoanJsonConverters.fromJsonRepayments(cursor.getString(repaymentsHistoryIndex));
                List upcomingRepayments = LoanJsonConverters.fromJsonRepayments(cursor.getString(upcomingRepaymentsIndex));
                // Flags are stored as integers: 0 gives false and any other value true; for
                // example a stored 1 in isLoanRevocable gives true.
                boolean isLoanRevocable = cursor.getInt(isLoanRevocableIndex) != 0;
                // The insurance column is JSON text turned into a LoanInsurance.
                LoanInsurance loanInsurance = LoanJsonConverters.fromJsonLoanInsurance(cursor.getString(insuranceIndex));
                boolean hasPendingAccountChange = cursor.getInt(hasPendingAccountChangeIndex) != 0;
                // The sddDateState text is converted by the DAO into an SddDateState value.
                SddDateState sddDateState = LoanDaoImpl.stringToSddDateState(loanDaoImpl, cursor.getString(sddDateStateIndex));
                String loanAmountWithInsurancePremium = cursor.getString(loanAmountWithInsurancePremiumIndex);
                // The last argument is read inline; all 35 values must keep the constructor's
                // parameter order, since swapped String columns would still compile.
                loanEntity = new LoanEntity(contractUuid, loanState, iconCode, pocketColor, name, initialLoanAmount, lastInstallmentDate, lastInstallmentPaidDate, creationDate, contractNumber, payerIban, payerBic, loanAccountHolder, loanIban, loanBic, payerBankName, graphicUrl, payday, remainingAmount, paidAmount, effectiveInterestRate, nominalInterestRate, accruedInterest, openFees, numberOfRepayments, remainingRepayments, monthlyRepaymentAmount, repaymentsHistory, upcomingRepayments, isLoanRevocable, loanInsurance, hasPendingAccountChange, sddDateState, loanAmountWithInsurancePremium, cursor.getInt(isPaymentHolidayPossibleIndex) != 0);
            } else {
                // No matching row gives null, so callers must handle a missing loan.
                loanEntity = null;
            }
            return loanEntity;
        } finally {
            // Closing runs after the return value is computed, on both a normal return and an
            // exception.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
