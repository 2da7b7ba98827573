/*
 * Shared Room statement that empties the whole one_click_content table. OneClickContentDaoImpl
 * acquires and releases it so that one compiled statement is reused across calls.
 */
package de.talrato.c24.base.data.content.oneClick;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OneClickContentDeleteAllStatement extends SharedSQLiteStatement {
    public OneClickContentDeleteAllStatement(OneClickContentDaoImpl oneClickContentDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE from one_click_content";
    }
}
