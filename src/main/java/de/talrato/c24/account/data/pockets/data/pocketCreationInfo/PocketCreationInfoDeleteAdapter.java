/*
 * Gives Room the DELETE statement for pocket_creation_info and binds an entity's contractUuid as
 * its only argument, so rows are matched by contract uuid alone.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PocketCreationInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public PocketCreationInfoDeleteAdapter(PocketCreationInfoDao2 dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // Index 1 is the single ? in createQuery. The cast requires every item to be a
        // PocketCreationInfoEntity.
        statement.bindString(1 /* index */, ((PocketCreationInfoEntity) item).contractUuid);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `pocket_creation_info` WHERE `contract_uuid` = ?";
    }
}
