/*
 * Supplies Room with the insert statement for pocket_creation_info and binds a
 * PocketCreationInfoEntity to its four placeholders in column order. These are the contract uuid,
 * the contract type as text from PocketCreationInfoDao2.contractTypeToString, and the interest
 * info and pocket creation info objects as JSON strings. The OR IGNORE clause skips a row that
 * breaks a table constraint instead of failing the statement.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;

public final class PocketCreationInfoInsertAdapter extends EntityInsertionAdapter {
    public final PocketCreationInfoDao2 dao;

    public PocketCreationInfoInsertAdapter(PocketCreationInfoDao2 dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        PocketCreationInfoEntity entity = (PocketCreationInfoEntity) item;
        statement.bindString(1 /* index */, entity.contractUuid);
        statement.bindString(2 /* index */, PocketCreationInfoDao2.contractTypeToString(this.dao, entity.contractType));
        // When JsonUtils.toJson yields null, the column gets SQL NULL and not a string; the same
        // rule applies to index 4 below.
        String interestInfoJson = JsonUtils.toJson(entity.interestInfo);
        if (interestInfoJson == null) {
            statement.bindNull(3 /* index */);
        } else {
            statement.bindString(3 /* index */, interestInfoJson);
        }
        String pocketCreationInfoJson = JsonUtils.toJson(entity.pocketCreationInfo);
        if (pocketCreationInfoJson == null) {
            statement.bindNull(4 /* index */);
        } else {
            statement.bindString(4 /* index */, pocketCreationInfoJson);
        }
    }

    @Override
    public final String createQuery() {
        // The column order here must match bind indexes 1 to 4 above. Changing one without the
        // other stores values in the wrong columns.
        return "INSERT OR IGNORE INTO `pocket_creation_info` (`contract_uuid`,`contract_type`,`interest_info`,`pocket_creation_info`) VALUES (?,?,?,?)";
    }
}
