/*
 * Supplies one fixed ZendeskData configuration for help-centre links: three path prefixes plus a
 * set of section, category and article IDs. The lambda reads neither the scope nor the parameters,
 * so every call yields an equal value built from the same literals. ZendeskModule registers it as
 * a single, so Koin builds it once and shares that instance.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as (Scope, ParametersHolder) -> ZendeskData so it can be passed straight to Koin as a
 * definition; both arguments are discarded.
 */
val ZendeskConfigFactory: (Scope, ParametersHolder) -> ZendeskData = {
        _, _ ->

    ZendeskData(
        sectionPath = "/hc/de/sections/",
        articlePath = "/hc/de/articles/",
        categoryPath = "/hc/de/categories/",
        frequentlyAskedQuestionCategoryId = "360002327699",
        overdraftSectionId = "360003437960",
        deepLinkSectionPath = "360002507520",
        accountDuplicateArticleId = "360011790379",
        feedbackArticleId = "360011535239",
        legalInformationArticleId = "360013222400",
        verticalInformationArticleId = "360015697419",
        directPaymentArticleId = "360017112340",
        accountPlanChangeArticleId = "360015613399",
        accountChangeServiceArticleId = "360016943540",
        cashBackPartnersArticleId = "360014724959",
        cashBackOverviewArticleId = "360014323199",
        accountFeeArticleId = "360011531499",
        accountActiveUsageArticleId = "360016152440",
        securityHintArticleId = "360011533379",
        aragZendeskArticleId = "360015632959",
        aragAccountProtectionArticleId = "360021352600",
        aragBuyersProtectionArticleId = "360021378779",
        aragDamageReportArticleId = "360015633299",
        aragGiroCardArticleId = "360017038039",
        aragVirtualCardArticleId = "7587546943506",
        sharedAccountsFaqSectionId = "360005843900",
        cashWithdrawArticleId = "360011534079",
        cashDepositArticleId = "360012431220",
        roundingUpRulesArticleId = "4403948956306",
        cashBarCodeArticleId = "4407396978066",
        accountAndOverdraftCategoryId = "360002621920",
        surplusInformationArticleId = "5439594983826",
        salarySplitInformationArticleId = "15153933530130",
        magStripeArticleId = "8094048259090",
        contactBookArticleId = "11313522979602",
        contactBookEmptyStateArticleId = "13642329112082",
        smsHelpInfoArticleId = "17398685453074",
        finhubAccountTerminationInfoArticleId = "15427272493330",
        jointAccountArticleId = "17619847822098",
    )
}
