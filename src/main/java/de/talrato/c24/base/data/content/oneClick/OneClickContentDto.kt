/*
 * Holds one-click content texts read from JSON by Gson under the keys given in @SerializedName,
 * prints them through getSafeLog and copies them into OneClickContentEntity through toEntity.
 * Values pass from the JSON through this class into the entity unchanged; nothing is checked or
 * reformatted on the way. Five fields are declared non-null and eight may be null. A new field has
 * to be added in four places: the constructor, getSafeLog, toEntity and the entity itself.
 */
package de.talrato.c24.base.data.content.oneClick

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class OneClickContentDto(
    @SerializedName("interest_center_message")
    val interestCenterMessage: String,
    @SerializedName("interest_center_link_text")
    val interestCenterLinkText: String,
    @SerializedName("account_detail_bullet_title")
    val accountDetailBulletTitle: String,
    @SerializedName("account_detail_bullet_message")
    val accountDetailBulletMessage: String,
    @SerializedName("account_detail_bullet_message_helpcenter_article_id")
    val accountDetailBulletMessageHelpCenterArticleId: String?,
    @SerializedName("account_detail_transaction_list_text")
    val accountDetailTransactionListText: String,
    @SerializedName("account_detail_transaction_list_alert_title")
    val accountDetailTransactionAlertTitle: String?,
    @SerializedName("account_detail_transaction_list_alert_message")
    val accountDetailTransactionAlertMessage: String?,
    @SerializedName("1click_payout_promo_finhub_detail_image")
    val oneClickPayoutPromotionTileImage: String?,
    @SerializedName("1click_payout_promo_finhub_detail_headline")
    val oneClickPayoutPromotionTileTitle: String?,
    @SerializedName("1click_payout_promo_finhub_detail_text")
    val oneClickPayoutPromotionTileSubtitle: String?,
    @SerializedName("1click_balance_update_hint_title")
    val oneClickBalanceUpdateHintTitle: String?,
    @SerializedName("1click_balance_update_hint_body")
    val oneClickBalanceUpdateHintBody: String?,
) : SafeLoggable {
    /**
     * Non-null strings are wrapped in single quotes and nullable ones are not, so a missing alert
     * title prints as accountDetailTransactionAlertTitle=null, which tells it apart from the text
     * 'null'.
     */
    override fun getSafeLog(): String =
        "OneClickContentDto(" +
                "interestCenterMessage='$interestCenterMessage', " +
                "interestCenterLinkText='$interestCenterLinkText', " +
                "accountDetailBulletTitle='$accountDetailBulletTitle', " +
                "accountDetailBulletMessage='$accountDetailBulletMessage', " +
                "accountDetailBulletMessageHelpCenterArticleId=$accountDetailBulletMessageHelpCenterArticleId, " +
                "accountDetailTransactionListText='$accountDetailTransactionListText', " +
                "accountDetailTransactionAlertTitle=$accountDetailTransactionAlertTitle, " +
                "accountDetailTransactionAlertMessage=$accountDetailTransactionAlertMessage, " +
                "oneClickPayoutPromotionTileImage=$oneClickPayoutPromotionTileImage, " +
                "oneClickPayoutPromotionTileTitle=$oneClickPayoutPromotionTileTitle, " +
                "oneClickPayoutPromotionTileSubtitle=$oneClickPayoutPromotionTileSubtitle" +
                ", " +
                "oneClickBalanceUpdateHintTitle=$oneClickBalanceUpdateHintTitle" +
                ", " +
            "oneClickBalanceUpdateHintBody=$oneClickBalanceUpdateHintBody" +
            ")"

    /**
     * Every field is passed by name except identifier, which is left at the entity's default, so
     * each entity built here has identifier 1.
     */
    internal fun toEntity() = OneClickContentEntity(
        interestCenterMessage = interestCenterMessage,
        interestCenterLinkText = interestCenterLinkText,
        accountDetailBulletTitle = accountDetailBulletTitle,
        accountDetailBulletMessage = accountDetailBulletMessage,
        accountDetailBulletMessageHelpCenterArticleId = accountDetailBulletMessageHelpCenterArticleId,
        accountDetailTransactionListText = accountDetailTransactionListText,
        accountDetailTransactionAlertTitle = accountDetailTransactionAlertTitle,
        accountDetailTransactionAlertMessage = accountDetailTransactionAlertMessage,
        oneClickPayoutPromotionTileImage = oneClickPayoutPromotionTileImage,
        oneClickPayoutPromotionTileTitle = oneClickPayoutPromotionTileTitle,
        oneClickPayoutPromotionTileSubtitle = oneClickPayoutPromotionTileSubtitle,
        oneClickBalanceUpdateHintTitle = oneClickBalanceUpdateHintTitle,
        oneClickBalanceUpdateHintBody = oneClickBalanceUpdateHintBody
    )
}
