/*
 * Binds a HelpCenterStateEntity into an UPDATE on help_center_state that rewrites id and
 * help_categories for the row whose id matches.
 */
package de.talrato.c24.helpcenter.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity;

import java.util.List;

public final class HelpCenterStateUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final HelpCenterStateDaoImpl daoImpl;

    public HelpCenterStateUpdateAdapter(HelpCenterStateDaoImpl helpCenterStateDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.daoImpl = helpCenterStateDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        HelpCenterStateEntity entity = (HelpCenterStateEntity) obj;
        // The id is bound twice, as the new value at placeholder 1 and as the match at placeholder
        // 3. So for an entity with id 1, the row keeps id 1 and only its categories change.
        statement.bindLong(1, entity.id);
        this.daoImpl.converter.getClass();
        List list = entity.helpCenterCategories;
        String string;
        if (list == null) {
            string = null;
        } else {
            string = MobileNumberVerificationHelpers.toJsonString(list);
        }
        if (string == null) {
            // A null category list writes SQL NULL, which both readers later reject with
            // IllegalStateException.
            statement.bindNull(2);
        } else {
            statement.bindString(2, string);
        }
        statement.bindLong(3, entity.id);
    }

    @Override
    public final String createQuery() {
        // If no row matches the id, nothing changes and no error is raised. OR ABORT makes a
        // constraint failure undo this statement.
        return "UPDATE OR ABORT `help_center_state` SET `id` = ?,`help_categories` = ? WHERE `id` = ?";
    }
}
