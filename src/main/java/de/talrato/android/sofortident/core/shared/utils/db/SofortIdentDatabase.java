/*
 * Declares the Room database for four logging tables (breadcrumbs, crash reports, sessions and
 * Graylog messages) at schema version 6, with one DAO accessor per table. StringMapConverter is
 * registered at database level, so it applies to every entity and DAO listed here.
 */
package de.talrato.android.sofortident.core.shared.utils.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import de.talrato.android.sofortident.core.shared.utils.db.converter.StringMapConverter;

import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.BreadcrumbDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.CrashReportDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.GraylogMessageDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.SessionDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Breadcrumb;
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.CrashReport;
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.GraylogMessage;
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session;

/**
 * Changing any entity means raising this version and supplying a migration, because the
 * implementation checks the on-disk schema against these entities each time it opens.
 */
@Database(
        entities = {
                Breadcrumb.class,
                CrashReport.class,
                Session.class,
                GraylogMessage.class
        },
        version = 6
)
@TypeConverters({StringMapConverter.class})
public abstract class SofortIdentDatabase extends RoomDatabase {
    // The implementation returns one lazily created DAO per database instance from each accessor.
    public abstract BreadcrumbDao breadcrumbDao();
    public abstract CrashReportDao crashReportDao();
    public abstract SessionDao sessionDao();
    public abstract GraylogMessageDao graylogMessageDao();
}
