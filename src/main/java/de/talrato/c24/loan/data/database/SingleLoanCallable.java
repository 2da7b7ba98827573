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

/**
 * Builds one LoanEntity from the first result row, or returns null when the query matches nothing.
 */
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
        Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
        try {
            // Each name string must match a loans column name. Which field receives which value is
            // decided by the LoanEntity argument order below, not by this list.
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
            // Only the first row is used; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(contractUuidIndex);
                // A null state is kept as null rather than passed to the converter.
                if (cursor.isNull(stateIndex)) {
                    loanState = null;
                } else {
                    loanState = LoanDaoImpl.stringToLoanState(loanDaoImpl, cursor.getString(stateIndex));
                }
                String string2 = cursor.getString(iconCodeIndex);
                PocketColor pocketColor = LoanDaoImpl.stringToPocketColor(loanDaoImpl, cursor.getString(iconColorIndex));
                String string4 = cursor.getString(nameIndex);
                String string5 = cursor.getString(initialLoanAmountIndex);
                String string6 = cursor.getString(lastInstallmentDateIndex);
                String string7 = cursor.getString(lastInstallmentPaidDateIndex);
                String string8 = cursor.getString(creationDateIndex);
                String string9 = cursor.getString(contractNumberIndex);
                String string10 = cursor.getString(payerIbanIndex);
                String string11 = cursor.getString(payerBicIndex);
                String string12 = cursor.getString(loanAccountHolderIndex);
                String string13 = cursor.getString(loanIbanIndex);
                String string14 = cursor.getString(loanBicIndex);
                String string15 = cursor.getString(payerBankNameIndex);
                String string16 = cursor.getString(payerBankLogoIndex);
                // payerBankLogo holds JSON and is parsed into a GraphicUrl.
                GraphicUrl graphicUrl = LoanJsonConverters.fromJsonGraphicUrl(string16);
                int i2 = cursor.getInt(paydayIndex);
                String string17 = cursor.getString(remainingAmountIndex);
                String string18 = cursor.getString(paidAmountIndex);
                String string19 = cursor.getString(effectiveInterestRateIndex);
                String string20 = cursor.getString(nominalInterestRateIndex);
                String string21 = cursor.getString(accruedInterestIndex);
                String string22 = cursor.getString(openFeesIndex);
                // Counts are read as plain ints; a NULL column reads as 0.
                int i3 = cursor.getInt(numberOfRepaymentsIndex);
                int i4 = cursor.getInt(remainingRepaymentsIndex);
                String string23 = cursor.getString(monthlyRepaymentAmountIndex);
                // History and upcoming repayments both store JSON lists and share one converter.
                List fromJsonRepayments = LoanJsonConverters.fromJsonRepayments(cursor.getString(repaymentsHistoryIndex));
                List fromJsonRepayments2 = LoanJsonConverters.fromJsonRepayments(cursor.getString(upcomingRepaymentsIndex));
                // Stored as an integer; nonzero means true.
                boolean z = cursor.getInt(isLoanRevocableIndex) != 0;
                LoanInsurance loanInsurance = LoanJsonConverters.fromJsonLoanInsurance(cursor.getString(insuranceIndex));
                boolean z2 = cursor.getInt(hasPendingAccountChangeIndex) != 0;
                SddDateState sddDateState = LoanDaoImpl.stringToSddDateState(loanDaoImpl, cursor.getString(sddDateStateIndex));
                String string28 = cursor.getString(loanAmountWithInsurancePremiumIndex);
                // Arguments must follow the LoanEntity constructor order; adjacent String fields
                // could be swapped without a compile error.
                loanEntity = new LoanEntity(string, loanState, string2, pocketColor, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, graphicUrl, i2, string17, string18, string19, string20, string21, string22, i3, i4, string23, fromJsonRepayments, fromJsonRepayments2, z, loanInsurance, z2, sddDateState, string28, cursor.getInt(isPaymentHolidayPossibleIndex) != 0);
            } else {
                // Callers must handle null for a missing loan.
                loanEntity = null;
            }
            return loanEntity;
        } finally {
            // The cursor is closed even though the return happens inside the try.
            cursor.close();
        }
    }

    /**
     * The query is released only at collection, so call may run more than once.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
