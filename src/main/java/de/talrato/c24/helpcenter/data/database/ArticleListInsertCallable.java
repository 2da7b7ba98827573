/*
 * Unit of work for ArticleDaoImpl.tryInsertAll. It inserts the whole list through the insert
 * adapter in one transaction and returns the row ids.
 */
package de.talrato.c24.helpcenter.data.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class ArticleListInsertCallable implements Callable {
    public final List articles;
    public final ArticleDaoImpl dao;

    public ArticleListInsertCallable(ArticleDaoImpl articleDaoImpl, List list) {
        this.dao = articleDaoImpl;
        this.articles = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // One id per input entity, in input order, with -1 for each article skipped by OR
            // IGNORE; an empty input gives an empty list.
            List insertAndReturnIdsList = this.dao.insertAdapter.insertAndReturnIdsList(this.articles);
            this.dao.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
