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

/**
 * Same column mapping as LoanEntityListCallable; any change must be made in both readers.
 */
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
        Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
        ArrayList arrayList;
        try {
            // Sized from the row count; zero rows give an empty list.
            arrayList = new ArrayList(cursor.getCount());
            // Columns are read by position in table order.
            while (cursor.moveToNext()) {
                // Positions 0 to 34 must match the selected columns exactly; a shift swaps
                // same-typed fields silently.
                String string = cursor.getString(0);
                // A null state skips the converter and stays null.
                LoanState loanState = cursor.isNull(1) ? null : LoanDaoImpl.stringToLoanState(loanDaoImpl, cursor.getString(1));
                String string2 = cursor.getString(2);
                PocketColor pocketColor = LoanDaoImpl.stringToPocketColor(loanDaoImpl, cursor.getString(3));
                String string4 = cursor.getString(4);
                String string5 = cursor.getString(5);
                String string6 = cursor.getString(6);
                String string7 = cursor.getString(7);
                String string8 = cursor.getString(8);
                String string9 = cursor.getString(9);
                String string10 = cursor.getString(10);
                String string11 = cursor.getString(11);
                String string12 = cursor.getString(12);
                String string13 = cursor.getString(13);
                String string14 = cursor.getString(14);
                String string15 = cursor.getString(15);
                String string16 = cursor.getString(16);
                // Column 16 holds JSON for a GraphicUrl.
                GraphicUrl graphicUrl = LoanJsonConverters.fromJsonGraphicUrl(string16);
                int i = cursor.getInt(17);
                String string17 = cursor.getString(18);
                String string18 = cursor.getString(19);
                String string19 = cursor.getString(20);
                String string20 = cursor.getString(21);
                String string21 = cursor.getString(22);
                String string22 = cursor.getString(23);
                int i2 = cursor.getInt(24);
                int i3 = cursor.getInt(25);
                String string23 = cursor.getString(26);
                List fromJsonRepayments = LoanJsonConverters.fromJsonRepayments(cursor.getString(27));
                List fromJsonRepayments2 = LoanJsonConverters.fromJsonRepayments(cursor.getString(28));
                // Integer flags: zero is false, anything else is true.
                boolean z = cursor.getInt(29) != 0;
                LoanInsurance loanInsurance = LoanJsonConverters.fromJsonLoanInsurance(cursor.getString(30));
                boolean z2 = cursor.getInt(31) != 0;
                SddDateState sddDateState = LoanDaoImpl.stringToSddDateState(loanDaoImpl, cursor.getString(32));
                String string28 = cursor.getString(33);
                boolean z3 = cursor.getInt(34) != 0;
                arrayList.add(new LoanEntity(string, loanState, string2, pocketColor, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, graphicUrl, i, string17, string18, string19, string20, string21, string22, i2, i3, string23, fromJsonRepayments, fromJsonRepayments2, z, loanInsurance, z2, sddDateState, string28, z3));
            }
        } finally {
            // Runs even if parsing a row throws.
            cursor.close();
        }
        return arrayList;
    }

    /**
     * The query is released at collection, so repeated calls can reuse it.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
