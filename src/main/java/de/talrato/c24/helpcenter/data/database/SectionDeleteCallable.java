/*
 * Unit of work for SectionDaoImpl.fallbackInsertOne. It rewrites one section row through the DAO's
 * update adapter inside an explicit transaction and returns Unit.
 */
package de.talrato.c24.helpcenter.data.database;

import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SectionDeleteCallable implements Callable {
    public final HelpCenterSectionEntity section;
    public final SectionDaoImpl dao;

    public SectionDeleteCallable(SectionDaoImpl sectionDaoImpl, HelpCenterSectionEntity helpCenterSectionEntity) {
        this.dao = sectionDaoImpl;
        this.section = helpCenterSectionEntity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // handle rewrites the row whose section_id matches. Its changed-row count is dropped,
            // so a missing row goes unnoticed.
            this.dao.updateAdapter.handle(this.section);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
