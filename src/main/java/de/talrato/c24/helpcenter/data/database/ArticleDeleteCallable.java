/*
 * Unit of work that ArticleDaoImpl.fallbackInsertOne hands to CoroutinesRoom. It rewrites one
 * article row through the DAO's update adapter inside an explicit transaction and returns Unit.
 */
package de.talrato.c24.helpcenter.data.database;

import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ArticleDeleteCallable implements Callable {
    public final HelpCenterArticleEntity article;
    public final ArticleDaoImpl dao;

    public ArticleDeleteCallable(ArticleDaoImpl articleDaoImpl, HelpCenterArticleEntity helpCenterArticleEntity) {
        this.dao = articleDaoImpl;
        this.article = helpCenterArticleEntity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // handle overwrites every column of the row whose article_id matches. Its changed-row
            // count is dropped, so the caller cannot tell whether any row existed.
            this.dao.updateAdapter.handle(this.article);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
