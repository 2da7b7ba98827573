/*
 * Room insertion adapter for user_profile: bind writes the entity's userId and its ratings turned
 * into a string by toJsonString, and the INSERT OR IGNORE statement skips a row whose key already
 * exists instead of failing.
 */
package de.talrato.c24.base.database.userProfile;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;

public final class UserProfileInsertAdapter extends EntityInsertionAdapter {
    public final UserProfileRoomDao dao;

    public UserProfileInsertAdapter(UserProfileRoomDao userProfileRoomDao, RoomDatabase roomDatabase) {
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
        // A null ratings list, or a null string from the helper, is stored as SQL NULL, which both
        // read queries later reject with IllegalStateException.
        if (ratings != null) {
            str = MobileNumberVerificationHelpers.toJsonString(ratings);
        }
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE a key conflict inserts nothing and raises no error, so the insert returns
        // -1 instead of a row id.
        return "INSERT OR IGNORE INTO `user_profile` (`user_id`,`ratings`) VALUES (?,?)";
    }
}
