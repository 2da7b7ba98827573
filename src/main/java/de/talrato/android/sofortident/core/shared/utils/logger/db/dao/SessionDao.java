/*
 * Declares the Room operations on the session table. Rows with a NULL errorType count as
 * uncompleted and the rest as completed, so the two list queries split the table between them.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@Dao
public interface SessionDao {
    @Query("SELECT * FROM session WHERE errorType IS NULL")
    @NotNull
    List<Session> getUncompletedSessions();

    /**
     * Returns a list, which is empty when no row has that uid.
     */
    @Query("SELECT * FROM session WHERE uid = :session")
    @NotNull
    List<Session> findSession(@NotNull String session);

    @Query("SELECT * FROM session WHERE errorType IS NOT NULL")
    @NotNull
    List<Session> getCompletedSessions();

    @Insert
    void insertSession(@NotNull Session session);

    @Update
    void updateSession(@NotNull Session session);

    @Delete
    void delete(@NotNull Session session);
}
