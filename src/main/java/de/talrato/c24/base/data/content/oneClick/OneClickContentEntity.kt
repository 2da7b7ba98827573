package de.talrato.c24.base.data.content.oneClick

/**
 * Nullability matches OneClickContentDto field for field. Identifier defaults to 1 and is not
 * taken from the DTO.
 */
data class OneClickContentEntity(
    val identifier: Int = 1,
    val interestCenterMessage: String,
    val interestCenterLinkText: String,
    val accountDetailBulletTitle: String,
    val accountDetailBulletMessage: String,
    val accountDetailBulletMessageHelpCenterArticleId: String?,
    val accountDetailTransactionListText: String,
    val accountDetailTransactionAlertTitle: String?,
    val accountDetailTransactionAlertMessage: String?,
    val oneClickPayoutPromotionTileImage: String?,
    val oneClickPayoutPromotionTileTitle: String?,
    val oneClickPayoutPromotionTileSubtitle: String?,
    val oneClickBalanceUpdateHintTitle: String?,
    val oneClickBalanceUpdateHintBody: String?,
)
