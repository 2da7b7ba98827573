/*
 * Room adapter that deletes one help_center_articles row per entity, matched by article_id.
 * ArticleDaoImpl builds one but keeps no reference to it, so none of that DAO's methods call it.
 */
package de.talrato.c24.helpcenter.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity;

public final class ArticleDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `help_center_articles` WHERE `article_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // articleId is bound as a long with no null branch. An id with no matching row deletes
        // nothing.
        statement.bindLong(1, ((HelpCenterArticleEntity) value).articleId);
    }

    public ArticleDeleteAdapter(ArticleDaoImpl articleDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
