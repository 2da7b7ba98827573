/*
 * Unit of work for SectionDaoImpl.fallbackInsertAll. It rewrites every listed section through the
 * update adapter in one transaction and returns Unit.
 */
package de.talrato.c24.helpcenter.data.database;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SectionListDeleteCallable implements Callable {
    public final List sections;
    public final SectionDaoImpl dao;

    public SectionListDeleteCallable(SectionDaoImpl sectionDaoImpl, List list) {
        this.dao = sectionDaoImpl;
        this.sections = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // If any row's update throws, the transaction stays unmarked, and endTransaction
            // undoes the earlier rows.
            this.dao.updateAdapter.handleMultiple(this.sections);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
