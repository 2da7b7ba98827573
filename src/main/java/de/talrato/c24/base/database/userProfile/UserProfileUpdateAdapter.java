/*
 * Room update adapter that rewrites one user_profile row. bind fills the new user_id, the ratings
 * converted by toJsonString and, as the WHERE key, the same userId again, so the key stays
 * unchanged and only ratings are replaced. UPDATE OR ABORT makes a constraint violation fail the
 * statement.
 */
package de.talrato.c24.base.database.userProfile;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;

public final class UserProfileUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final UserProfileRoomDao dao;

    public UserProfileUpdateAdapter(UserProfileRoomDao userProfileRoomDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = userProfileRoomDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        UserProfileEntity userProfileEntity = (UserProfileEntity) item;
        statement.bindString(1, userProfileEntity.userId);
        this.dao.ratingsConverter.getClass();
        List ratings = userProfileEntity.ratings;
        String str = null;
        // A null ratings list, or a null string from the helper, is stored as SQL NULL, which the
        // read queries later turn into IllegalStateException.
        if (ratings != null) {
            str = MobileNumberVerificationHelpers.toJsonString(ratings);
        }
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        // Placeholder 3 is the WHERE key; if no row has this userId, nothing is updated and no
        // error is raised.
        statement.bindString(3, userProfileEntity.userId);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `user_profile` SET `user_id` = ?,`ratings` = ? WHERE `user_id` = ?";
    }
}
