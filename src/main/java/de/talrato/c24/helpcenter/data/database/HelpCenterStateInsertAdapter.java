/*
 * Binds a HelpCenterStateEntity into an INSERT OR IGNORE on help_center_state: placeholder 1 takes
 * the id and placeholder 2 takes the categories as a JSON string.
 */
package de.talrato.c24.helpcenter.data.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity;

import java.util.List;

public final class HelpCenterStateInsertAdapter extends EntityInsertionAdapter {
    public final HelpCenterStateDaoImpl daoImpl;

    public HelpCenterStateInsertAdapter(HelpCenterStateDaoImpl helpCenterStateDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.daoImpl = helpCenterStateDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        HelpCenterStateEntity entity = (HelpCenterStateEntity) obj;
        statement.bindLong(1, entity.id);
        this.daoImpl.converter.getClass();
        List list = entity.helpCenterCategories;
        String string;
        if (list == null) {
            string = null;
        } else {
            // The string from toJsonString is what gets stored as the help_categories text.
            string = MobileNumberVerificationHelpers.toJsonString(list);
        }
        if (string == null) {
            // A null list is stored as SQL NULL, and both readers, HelpCenterStateQuery and
            // getCategory, throw on such a row.
            statement.bindNull(2);
        } else {
            statement.bindString(2, string);
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE leaves an existing row with the same id untouched instead of failing, and the
        // insert then reports -1.
        return "INSERT OR IGNORE INTO `help_center_state` (`id`,`help_categories`) VALUES (?,?)";
    }
}
