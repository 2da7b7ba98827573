/*
 * Unit of work for ArticleDaoImpl.tryInsertOne. It inserts one article through the DAO's insert
 * adapter inside an explicit transaction and returns the new row id.
 */
package de.talrato.c24.helpcenter.data.database;

import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity;

import java.util.concurrent.Callable;

public final class ArticleInsertCallable implements Callable {
    public final HelpCenterArticleEntity article;
    public final ArticleDaoImpl dao;

    public ArticleInsertCallable(ArticleDaoImpl articleDaoImpl, HelpCenterArticleEntity helpCenterArticleEntity) {
        this.dao = articleDaoImpl;
        this.article = helpCenterArticleEntity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // Room returns -1 here when OR IGNORE skipped the row, which lets a caller tell a skip
            // from a fresh insert.
            Long insertAndReturnId = this.dao.insertAdapter.insertAndReturnId(this.article);
            this.dao.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
