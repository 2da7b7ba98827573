/*
 * Sets seen_date to the given value on every stored notification whose uuid is in the given list,
 * in one transaction. It compiles a statement with one placeholder for the date and one for each
 * uuid, binds them in that order and runs the update.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.util.StringUtil;

public final class MarkSeenCallable implements Callable {
    public final NotificationCenterDaoImpl this$0;
    public final String val$seenDate;
    public final List val$uuids;

    public MarkSeenCallable(NotificationCenterDaoImpl notificationCenterDaoImpl, List list, String str) {
        this.this$0 = notificationCenterDaoImpl;
        this.val$uuids = list;
        this.val$seenDate = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("UPDATE notification_center_notifications SET seen_date = ? WHERE `notification_uuid` IN (");
        List list = this.val$uuids;
        String sql = MobileNumberVerificationHelpers.joinWithSeparator(")", builder, list);
        NotificationCenterDaoImpl dao = this.this$0;
        SupportSQLiteStatement compileStatement = dao.__db.compileStatement(sql);
        // The seen date is bound first, the uuids of the IN list follow.
        compileStatement.bindString(1, this.val$seenDate);
        // Uuid placeholders start at 2 because 1 holds the date. For the uuids [a, b, c], a binds
        // to 2, b to 3 and c to 4, so the built SQL must carry exactly one more placeholder than
        // the list has uuids.
        int index = 2;
        for (String uuid : (List<String>) list) {
            compileStatement.bindString(index, uuid);
            index++;
        }
        RoomDatabase roomDatabase = dao.__db;
        // The update commits only after setTransactionSuccessful; if it throws, endTransaction
        // rolls back and nothing is changed.
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
