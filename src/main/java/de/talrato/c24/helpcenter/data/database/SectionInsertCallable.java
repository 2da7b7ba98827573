/*
 * Unit of work for SectionDaoImpl.tryInsertOne. It inserts one section inside an explicit
 * transaction and returns the new row id.
 */
package de.talrato.c24.helpcenter.data.database;

import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity;

import java.util.concurrent.Callable;

public final class SectionInsertCallable implements Callable {
    public final HelpCenterSectionEntity section;
    public final SectionDaoImpl dao;

    public SectionInsertCallable(SectionDaoImpl sectionDaoImpl, HelpCenterSectionEntity helpCenterSectionEntity) {
        this.dao = sectionDaoImpl;
        this.section = helpCenterSectionEntity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // -1 here means OR IGNORE skipped the row, so a caller can tell a skip from a fresh
            // insert.
            Long insertAndReturnId = this.dao.insertAdapter.insertAndReturnId(this.section);
            this.dao.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
