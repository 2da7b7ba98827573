/*
 * Room DAO for breadcrumb rows: it inserts them and treats any row whose report_uid is null as not
 * yet tied to a report.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Breadcrumb;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@Dao
public interface BreadcrumbDao {
    @Insert
    void insertBreadcrumb(@NotNull Breadcrumb breadcrumb);

    @Query("DELETE FROM breadcrumb WHERE report_uid is null")
    void deleteUnassignedItems();

    /**
     * Claims every currently unassigned breadcrumb for the given report; rows that already have a
     * report_uid keep it.
     */
    @Query("UPDATE breadcrumb SET report_uid=? WHERE report_uid is null")
    void registerReport(@NotNull String reportUid);
}
