/*
 * Stores the same thirteen one-click content texts as the DTO, plus an identifier that defaults to
 * 1.
 */
package de.talrato.c24.base.data.content.oneClick

data class OneClickContentEntity(
    @JvmField val identifier: Int = 1,
    @JvmField val interestCenterMessage: String,
    @JvmField val interestCenterLinkText: String,
    @JvmField val accountDetailBulletTitle: String,
    @JvmField val accountDetailBulletMessage: String,
    @JvmField val accountDetailBulletMessageHelpCenterArticleId: String?,
    @JvmField val accountDetailTransactionListText: String,
    @JvmField val accountDetailTransactionAlertTitle: String?,
    @JvmField val accountDetailTransactionAlertMessage: String?,
    @JvmField val oneClickPayoutPromotionTileImage: String?,
    @JvmField val oneClickPayoutPromotionTileTitle: String?,
    @JvmField val oneClickPayoutPromotionTileSubtitle: String?,
    @JvmField val oneClickBalanceUpdateHintTitle: String?,
    @JvmField val oneClickBalanceUpdateHintBody: String?,
)
