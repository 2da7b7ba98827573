/*
 * Deletes every stored notification whose uuid is not in the given keep list, as a Callable run
 * against the DAO's database. It builds an IN-list statement from the list, binds the uuids and
 * runs the delete inside a transaction.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.util.StringUtil;

public final class DeleteNotificationsExceptCallable implements Callable {
    public final NotificationCenterDaoImpl this$0;
    public final List val$keepUuids;

    public DeleteNotificationsExceptCallable(NotificationCenterDaoImpl notificationCenterDaoImpl, List list) {
        this.this$0 = notificationCenterDaoImpl;
        this.val$keepUuids = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE FROM notification_center_notifications WHERE `notification_uuid` NOT IN (");
        List list = this.val$keepUuids;
        String sql = MobileNumberVerificationHelpers.joinWithSeparator(")", builder, list);
        NotificationCenterDaoImpl dao = this.this$0;
        SupportSQLiteStatement compileStatement = dao.__db.compileStatement(sql);
        // Placeholders are numbered from 1 and bound in list order, so the SQL built above must
        // hold exactly one placeholder per uuid; with the keep list [a, b], a binds to 1 and b
        // binds to 2.
        int index = 1;
        for (String uuid : (List<String>) list) {
            compileStatement.bindString(index, uuid);
            index++;
        }
        RoomDatabase roomDatabase = dao.__db;
        // The delete commits only after setTransactionSuccessful; if executeUpdateDelete throws,
        // endTransaction rolls the delete back and the exception propagates.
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
