/*
 * Binds an entity's id to a Room DELETE statement that removes the single cashback_partners row
 * with that id.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity;

public final class CashbackPartnerDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CashbackPartnerDeleteAdapter(CashbackPartnerDaoImpl cashbackPartnerDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Only the id is bound, so the entity's other fields play no part in choosing the row; an
        // id with no row deletes nothing.
        statement.bindLong(1, ((CashbackPartnerEntity) obj).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `cashback_partners` WHERE `id` = ?";
    }
}
