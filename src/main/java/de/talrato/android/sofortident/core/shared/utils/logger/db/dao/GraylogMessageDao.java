/*
 * Declares the Room operations on the Graylog table: read all rows, insert one message, delete one
 * message by its key, or delete every message of a case id.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.GraylogMessage;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@Dao
public interface GraylogMessageDao {
    @Query("SELECT * FROM Graylog")
    @NotNull
    List<GraylogMessage> getAllMessages();

    /**
     * Binds caseId into the WHERE clause, so rows whose case_id is NULL are never matched.
     */
    @Query("DELETE FROM Graylog WHERE case_id=:caseId")
    void deleteItems(@NotNull String caseId);

    @Insert
    void insertGraylogMessage(@NotNull GraylogMessage graylogMessage);

    @Delete
    void deleteItem(@NotNull GraylogMessage graylogMessage);
}
