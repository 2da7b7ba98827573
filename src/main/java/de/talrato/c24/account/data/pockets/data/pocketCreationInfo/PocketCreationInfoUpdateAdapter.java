/*
 * Supplies Room with the update statement for pocket_creation_info and binds a
 * PocketCreationInfoEntity to its five placeholders. The first four are the column values, bound
 * as the insertion adapter binds them; the fifth is contractUuid again as the WHERE key. The row
 * is therefore found by the entity's own uuid and rewritten in place, with the uuid column set to
 * the value it already holds.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;

public final class PocketCreationInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final PocketCreationInfoDao2 dao;

    public PocketCreationInfoUpdateAdapter(PocketCreationInfoDao2 dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        PocketCreationInfoEntity entity = (PocketCreationInfoEntity) item;
        statement.bindString(1 /* index */, entity.contractUuid);
        statement.bindString(2 /* index */, PocketCreationInfoDao2.contractTypeToString(this.dao, entity.contractType));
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
        // Index 5 is the WHERE argument. Because it reuses contractUuid, an entity whose uuid has
        // no matching row updates nothing.
        statement.bindString(5 /* index */, entity.contractUuid);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, undoing its
        // change, where the insert's OR IGNORE would skip the row.
        return "UPDATE OR ABORT `pocket_creation_info` SET `contract_uuid` = ?,`contract_type` = ?,`interest_info` = ?,`pocket_creation_info` = ? WHERE `contract_uuid` = ?";
    }
}
