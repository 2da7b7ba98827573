/*
 * Unit of work for ArticleDaoImpl.fallbackInsertAll. It rewrites every listed article through the
 * update adapter in one transaction and returns Unit.
 */
package de.talrato.c24.helpcenter.data.database;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ArticleListDeleteCallable implements Callable {
    public final List articles;
    public final ArticleDaoImpl dao;

    public ArticleListDeleteCallable(ArticleDaoImpl articleDaoImpl, List list) {
        this.dao = articleDaoImpl;
        this.articles = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // If the update of any row throws, the transaction is never marked successful, so
            // endTransaction undoes the rows already updated.
            this.dao.updateAdapter.handleMultiple(this.articles);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
