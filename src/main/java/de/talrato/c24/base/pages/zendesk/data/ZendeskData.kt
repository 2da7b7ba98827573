/*
 * Carries the help-center settings as one immutable value of plain strings: three paths for
 * sections, articles and categories, a path for section deep links, and ids of single categories,
 * sections and articles. There is no logic here, so the code that reads these fields decides how
 * they are joined into addresses.
 */
package de.talrato.c24.base.pages.zendesk.data

/**
 * Every one of the thirty-eight fields is a required non-null String with no default. A caller
 * must supply all of them by name or position, and `copy` is the only way to change one.
 */
data class ZendeskData(
    val sectionPath: String,
    val articlePath: String,
    val categoryPath: String,
    val frequentlyAskedQuestionCategoryId: String,
    val overdraftSectionId: String,
    val deepLinkSectionPath: String,
    val accountDuplicateArticleId: String,
    val feedbackArticleId: String,
    val legalInformationArticleId: String,
    val verticalInformationArticleId: String,
    val directPaymentArticleId: String,
    val accountPlanChangeArticleId: String,
    val accountChangeServiceArticleId: String,
    val cashBackPartnersArticleId: String,
    val cashBackOverviewArticleId: String,
    val accountFeeArticleId: String,
    val accountActiveUsageArticleId: String,
    val securityHintArticleId: String,
    val aragZendeskArticleId: String,
    val aragAccountProtectionArticleId: String,
    val aragBuyersProtectionArticleId: String,
    val aragDamageReportArticleId: String,
    val aragGiroCardArticleId: String,
    val aragVirtualCardArticleId: String,
    val sharedAccountsFaqSectionId: String,
    val cashWithdrawArticleId: String,
    val cashDepositArticleId: String,
    val roundingUpRulesArticleId: String,
    val cashBarCodeArticleId: String,
    val accountAndOverdraftCategoryId: String,
    val surplusInformationArticleId: String,
    val salarySplitInformationArticleId: String,
    val magStripeArticleId: String,
    val contactBookArticleId: String,
    val contactBookEmptyStateArticleId: String,
    val smsHelpInfoArticleId: String,
    val finhubAccountTerminationInfoArticleId: String,
    val jointAccountArticleId: String
)
