/*
 * Room update adapter used by ArticleDeleteCallable and ArticleListDeleteCallable. createQuery
 * supplies an UPDATE OR ABORT that rewrites all four columns, and bind fills its five placeholders
 * from one HelpCenterArticleEntity.
 */
package de.talrato.c24.helpcenter.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity;

public final class ArticleUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; the calling
        // callable then rolls back its transaction.
        return "UPDATE OR ABORT `help_center_articles` SET `article_id` = ?,`section_id` = ?,`title` = ?,`is_promoted` = ? WHERE `article_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        HelpCenterArticleEntity article = (HelpCenterArticleEntity) value;
        statement.bindLong(1, article.articleId);
        // A null sectionId writes SQL NULL into section_id.
        if (article.sectionId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, article.sectionId);
        }
        statement.bindString(3, article.title);
        statement.bindLong(4, (long) (article.isPromoted ? 1 : 0));
        // The fifth placeholder repeats articleId for the WHERE clause, so the row is found by the
        // same key it is written back with. For example, an entity with id 12 changes only the row
        // whose article_id is 12.
        statement.bindLong(5, article.articleId);
    }

    public ArticleUpdateAdapter(ArticleDaoImpl articleDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
