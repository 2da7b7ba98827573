/*
 * Unit of work for SectionDaoImpl.tryInsertAll. It inserts the whole list in one transaction and
 * returns the row ids.
 */
package de.talrato.c24.helpcenter.data.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class SectionListInsertCallable implements Callable {
    public final List sections;
    public final SectionDaoImpl dao;

    public SectionListInsertCallable(SectionDaoImpl sectionDaoImpl, List list) {
        this.dao = sectionDaoImpl;
        this.sections = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // One id per input section, in input order, with -1 for each row skipped by OR IGNORE.
            List insertAndReturnIdsList = this.dao.insertAdapter.insertAndReturnIdsList(this.sections);
            this.dao.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
