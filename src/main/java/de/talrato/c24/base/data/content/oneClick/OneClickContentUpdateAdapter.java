/*
 * Room update adapter that rewrites every column of the one_click_content row whose id matches the
 * entity's identifier. bind fills the fourteen SET placeholders in the same order and with the
 * same null handling as the insert adapter, then binds the identifier again for the WHERE clause.
 * OR ABORT makes a constraint violation end the statement with an exception, while an id with no
 * matching row simply updates zero rows.
 */
package de.talrato.c24.base.data.content.oneClick;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OneClickContentUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public OneClickContentUpdateAdapter(OneClickContentDaoImpl oneClickContentDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        OneClickContentEntity oneClickContentEntity = (OneClickContentEntity) obj;
        // SET id takes the same identifier as the WHERE clause, so the id stays unchanged. Binding
        // different values would move the row or miss it.
        statement.bindLong(1, oneClickContentEntity.identifier);
        // Non-null columns use bindString, which rejects null, so these entity fields must be set
        // before an update.
        statement.bindString(2, oneClickContentEntity.interestCenterMessage);
        statement.bindString(3, oneClickContentEntity.interestCenterLinkText);
        statement.bindString(4, oneClickContentEntity.accountDetailBulletTitle);
        statement.bindString(5, oneClickContentEntity.accountDetailBulletMessage);
        // A nullable column binds SQL NULL when absent, which clears any stored value rather than
        // keeping the old one.
        String accountDetailBulletMessageHelpCenterArticleId = oneClickContentEntity.accountDetailBulletMessageHelpCenterArticleId;
        if (accountDetailBulletMessageHelpCenterArticleId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, accountDetailBulletMessageHelpCenterArticleId);
        }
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
        // Indices 10 to 14 follow the same pattern: a null field erases that column in the stored
        // row.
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
        // Index 15 is the WHERE id placeholder, one past the fourteen SET placeholders. For
        // example, identifier 3 updates only the row whose id is 3.
        statement.bindLong(15, oneClickContentEntity.identifier);
    }

    @Override
    public final String createQuery() {
        // Any change to this column list must match the bind indices above, including the trailing
        // WHERE placeholder at index 15.
        return "UPDATE OR ABORT `one_click_content` SET `id` = ?,`interest_center_message` = ?,`interest_center_link_text` = ?,`account_detail_bullet_title` = ?,`account_detail_bullet_message` = ?,`account_detail_bullet_message_helpcenter_article_id` = ?,`account_detail_transaction_list_text` = ?,`account_detail_transaction_list_alert_title` = ?,`account_detail_transaction_list_alert_message` = ?,`1click_payout_promo_finhub_detail_image` = ?,`1click_payout_promo_finhub_detail_headline` = ?,`1click_payout_promo_finhub_detail_text` = ?,`1click_balance_update_hint_title` = ?,`1click_balance_update_hint_body` = ? WHERE `id` = ?";
    }
}
