package de.talrato.c24.helpcenter.data.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity;

/**
 * Room insertion adapter behind ArticleDaoImpl's insert callables. createQuery supplies the INSERT
 * OR IGNORE statement, and bind maps one HelpCenterArticleEntity onto its four placeholders in
 * column order.
 */
public final class ArticleInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR IGNORE skips a row that would break a key or uniqueness constraint instead of failing
        // the statement, so existing rows keep their old values.
        return "INSERT OR IGNORE INTO `help_center_articles` (`article_id`,`section_id`,`title`,`is_promoted`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        HelpCenterArticleEntity article = (HelpCenterArticleEntity) value;
        statement.bindLong(1, article.articleId);
        // A null sectionId is stored as SQL NULL, and such a row never matches section_id = ? in
        // the DAO's queries.
        if (article.sectionId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, article.sectionId);
        }
        // title has no null branch, so it must be non-null here.
        statement.bindString(3, article.title);
        // true is stored as 1 and false as 0, the value the DAO's is_promoted = 1 filters depend
        // on.
        statement.bindLong(4, (long) (article.isPromoted ? 1 : 0));
    }

    public ArticleInsertAdapter(ArticleDaoImpl articleDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
