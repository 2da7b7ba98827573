/*
 * Runs a Room query for smart hints and turns each row into a SmartHintsEntity, collecting them in
 * cursor order into an ArrayList that is empty when no row matches. Columns are taken at fixed
 * indexes 0 to 24, so the selected columns must keep exactly this order. The cursor is closed in
 * finally even when mapping throws, and the query is released only when the callable is finalized,
 * so call() may be run more than once on the same statement.
 */
package de.talrato.c24.platform.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.hints.SmartHintsEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class SmartHintsQueryCallable implements Callable {

    public final RoomSQLiteQuery statement;
    public final SmartHintDaoImpl database;


    public SmartHintsQueryCallable(SmartHintDaoImpl smartHintDaoImpl, RoomSQLiteQuery statement) {
        this.database = smartHintDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() {
        RoomDatabase roomDatabase = this.database.database;
        Cursor query = androidx.room.util.DBUtil.query(roomDatabase, statement, false);
        try {
            // Presized to the cursor's row count, so the list never has to grow while rows are
            // added.
            ArrayList<SmartHintsEntity> _result = new ArrayList<>(query.getCount());
            // columns are read by their position in the select list
            while (query.moveToNext()) {
                // The id column is read directly, without the isNull test used on the optional
                // columns.
                long _tmpId = query.getLong(0);
                // Optional columns are tested with isNull before reading, so a SQL NULL becomes
                // Java null instead of a value the getter would substitute.
                String _tmpKey = query.isNull(1) ? null : query.getString(1);
                String _tmpHeaderText = query.isNull(2) ? null : query.getString(2);
                // Colors are read as Light/Dark pairs into boxed Integer values, so a missing
                // color remains null.
                Integer _tmpHeaderColorLight = query.isNull(3) ? null : Integer.valueOf(query.getInt(3));
                Integer _tmpHeaderColorDark = query.isNull(4) ? null : Integer.valueOf(query.getInt(4));
                String _tmpBodyText = query.isNull(5) ? null : query.getString(5);
                Integer _tmpBodyColorLight = query.isNull(6) ? null : Integer.valueOf(query.getInt(6));
                Integer _tmpBodyColorDark = query.isNull(7) ? null : Integer.valueOf(query.getInt(7));
                String _tmpFooterCtaText = query.isNull(8) ? null : query.getString(8);
                Integer _tmpFooterCtaColorLight = query.isNull(9) ? null : Integer.valueOf(query.getInt(9));
                Integer _tmpFooterCtaColorDark = query.isNull(10) ? null : Integer.valueOf(query.getInt(10));
                Integer _tmpFooterCtaBackgroundColorLight = query.isNull(11) ? null : Integer.valueOf(query.getInt(11));
                Integer _tmpFooterCtaBackgroundColorDark = query.isNull(12) ? null : Integer.valueOf(query.getInt(12));
                String _tmpFooterImage = query.isNull(13) ? null : query.getString(13);
                String _tmpFooterIconName = query.isNull(14) ? null : query.getString(14);
                String _tmpFooterIconType = query.isNull(15) ? null : query.getString(15);
                Integer _tmpFooterIconColorLight = query.isNull(16) ? null : Integer.valueOf(query.getInt(16));
                Integer _tmpFooterIconColorDark = query.isNull(17) ? null : Integer.valueOf(query.getInt(17));
                Integer _tmpBackgroundColorLight = query.isNull(18) ? null : Integer.valueOf(query.getInt(18));
                Integer _tmpBackgroundColorDark = query.isNull(19) ? null : Integer.valueOf(query.getInt(19));
                String _tmpDeepLink = query.isNull(20) ? null : query.getString(20);
                // The timestamp is read as a nullable Long and handed to
                // ConverterUtils.fromTimestamp to build the Date.
                Long _tmp = query.isNull(21) ? null : Long.valueOf(query.getLong(21));
                Date date = ConverterUtils.fromTimestamp(_tmp);
                // The three flags are integer columns: 0 gives false and any other value, such as
                // 1 or 5, gives true. They are read without an isNull test.
                boolean _tmpSeen = query.getInt(22) != 0;
                boolean _tmpDismissed = query.getInt(23) != 0;
                boolean _tmpIsArchivable = query.getInt(24) != 0;
                // The argument order must follow the column order exactly; because the arguments
                // are positional, two values of the same type can be swapped without a compile
                // error.
                _result.add(new SmartHintsEntity(_tmpId, _tmpKey, _tmpHeaderText, _tmpHeaderColorLight, _tmpHeaderColorDark, _tmpBodyText, _tmpBodyColorLight, _tmpBodyColorDark, _tmpFooterCtaText, _tmpFooterCtaColorLight, _tmpFooterCtaColorDark, _tmpFooterCtaBackgroundColorLight, _tmpFooterCtaBackgroundColorDark, _tmpFooterImage, _tmpFooterIconName, _tmpFooterIconType, _tmpFooterIconColorLight, _tmpFooterIconColorDark, _tmpBackgroundColorLight, _tmpBackgroundColorDark, _tmpDeepLink, date, _tmpSeen, _tmpDismissed, _tmpIsArchivable));
            }
            return _result;
        } finally {
            query.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
