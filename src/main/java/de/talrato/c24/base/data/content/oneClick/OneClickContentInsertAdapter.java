/*
 * Room insertion adapter for one_click_content. createQuery supplies an INSERT OR IGNORE over all
 * fourteen columns, and bind copies one entity's fields into the matching placeholders in column
 * order. Fields bound with bindString must be non-null, while the nullable fields become SQL NULL
 * when absent. Because of OR IGNORE, an insert that conflicts with an existing row leaves the
 * stored row unchanged instead of failing.
 */
package de.talrato.c24.base.data.content.oneClick;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OneClickContentInsertAdapter extends EntityInsertionAdapter {
    public OneClickContentInsertAdapter(OneClickContentDaoImpl oneClickContentDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        OneClickContentEntity oneClickContentEntity = (OneClickContentEntity) obj;
        // Placeholder indices are 1-based and follow the column list in createQuery: index 1 is id
        // and index 14 is the last hint column. The caller supplies id; it is not assigned here.
        statement.bindLong(1, oneClickContentEntity.identifier);
        // Indices 2 to 5 and 7 use bindString directly, which rejects null, so these entity fields
        // must always be set.
        statement.bindString(2, oneClickContentEntity.interestCenterMessage);
        statement.bindString(3, oneClickContentEntity.interestCenterLinkText);
        statement.bindString(4, oneClickContentEntity.accountDetailBulletTitle);
        statement.bindString(5, oneClickContentEntity.accountDetailBulletMessage);
        // Nullable column: it is written as SQL NULL when absent, so the query callable later sees
        // isNull true at cursor index 5, which is placeholder 6 minus one.
        String accountDetailBulletMessageHelpCenterArticleId = oneClickContentEntity.accountDetailBulletMessageHelpCenterArticleId;
        if (accountDetailBulletMessageHelpCenterArticleId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, accountDetailBulletMessageHelpCenterArticleId);
        }
        // Index 7 is non-null even though it sits between the nullable indices 6 and 8. Keep this
        // order in step with createQuery and the cursor reads.
        statement.bindString(7, oneClickContentEntity.accountDetailTransactionListText);
        String accountDetailTransactionAlertTitle = oneClickContentEntity.accountDetailTransactionAlertTitle;
        if (accountDetailTransactionAlertTitle == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, accountDetailTransactionAlertTitle);
        }
        String accountDetailTransactionAlertMessage = oneClickContentEntity.accountDetailTransactionAlertMessage;
        if (accountDetailTransactionAlertMessage == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, accountDetailTransactionAlertMessage);
        }
        // Indices 10 to 14 are all optional and follow the same null-or-string choice as indices 8
        // and 9.
        String oneClickPayoutPromotionTileImage = oneClickContentEntity.oneClickPayoutPromotionTileImage;
        if (oneClickPayoutPromotionTileImage == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, oneClickPayoutPromotionTileImage);
        }
        String oneClickPayoutPromotionTileTitle = oneClickContentEntity.oneClickPayoutPromotionTileTitle;
        if (oneClickPayoutPromotionTileTitle == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, oneClickPayoutPromotionTileTitle);
        }
        String oneClickPayoutPromotionTileSubtitle = oneClickContentEntity.oneClickPayoutPromotionTileSubtitle;
        if (oneClickPayoutPromotionTileSubtitle == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, oneClickPayoutPromotionTileSubtitle);
        }
        String oneClickBalanceUpdateHintTitle = oneClickContentEntity.oneClickBalanceUpdateHintTitle;
        if (oneClickBalanceUpdateHintTitle == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, oneClickBalanceUpdateHintTitle);
        }
        String oneClickBalanceUpdateHintBody = oneClickContentEntity.oneClickBalanceUpdateHintBody;
        if (oneClickBalanceUpdateHintBody == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, oneClickBalanceUpdateHintBody);
        }
    }

    @Override
    public final String createQuery() {
        // The column order here fixes the meaning of every bind index above, so adding or moving a
        // column means updating bind, the update adapter and the query callable together.
        return "INSERT OR IGNORE INTO `one_click_content` (`id`,`interest_center_message`,`interest_center_link_text`,`account_detail_bullet_title`,`account_detail_bullet_message`,`account_detail_bullet_message_helpcenter_article_id`,`account_detail_transaction_list_text`,`account_detail_transaction_list_alert_title`,`account_detail_transaction_list_alert_message`,`1click_payout_promo_finhub_detail_image`,`1click_payout_promo_finhub_detail_headline`,`1click_payout_promo_finhub_detail_text`,`1click_balance_update_hint_title`,`1click_balance_update_hint_body`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
