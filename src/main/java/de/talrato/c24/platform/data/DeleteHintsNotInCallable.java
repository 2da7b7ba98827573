/*
 * Deletes every smart_hints row whose id is not in keepIds as one Room transaction, and returns
 * Unit so a coroutine caller can await it.
 */
package de.talrato.c24.platform.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.util.StringUtil;

public final class DeleteHintsNotInCallable implements Callable {


    public final List<Long> keepIds;
    public final SmartHintDaoImpl database;


    public DeleteHintsNotInCallable(SmartHintDaoImpl smartHintDaoImpl, List<Long> list) {
        this.database = smartHintDaoImpl;
        this.keepIds = list;
    }

    @Override
    public Object call() {
        StringBuilder _sb = StringUtil.newStringBuilder().append("DELETE FROM smart_hints WHERE id not in (");
        // The joined text is compiled as it is, so it must hold one bind placeholder per kept id,
        // in list order.
        String _sql = MobileNumberVerificationHelpers.joinWithSeparator(")", _sb, this.keepIds);
        SupportSQLiteStatement _stmt = this.database.database.compileStatement(_sql);
        int _argIndex = 1;
        // Example: keepIds [7, 9] binds 7 at position 1 and 9 at position 2.
        for (long _item : this.keepIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        RoomDatabase roomDatabase = this.database.database;
        roomDatabase.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and ending the
            // transaction rolls the delete back.
            roomDatabase.endTransaction();
        }
    }
}
