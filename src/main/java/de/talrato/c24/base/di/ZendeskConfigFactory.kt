package de.talrato.c24.base.di

import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both arguments are ignored, so every call returns equal data built from fixed literals. IDs are
 * kept as strings because several exceed the Int range; for example, 7587546943506 is above
 * 2147483647. zendeskModule registers this lambda as single, so it runs once per Koin application.
 */
val ZendeskConfigFactory: (Scope, ParametersHolder) -> ZendeskData = {
        _, _ ->

    ZendeskData(
        sectionPath = "/hc/de/sections/",
        articlePath = "/hc/de/articles/",
        categoryPath = "/hc/de/categories/",
        hmzhFaqCategoryId = "360002327699",
        favoritBankFaqCategoryId = "360003437960",
        gelderVomGlaeubigerErhoehenFaqCategoryId = "360002507520",
        gegenkontoVerwaltenFaqCategoryId = "360011790379",
        sofortIdentFaqCategoryId = "360011535239",
        gegenkontoHinzufuegenFaqCategoryId = "360013222400",
        verlosungFaqCategoryId = "360015697419",
        glueckscheckFaqCategoryId = "360017112340",
        glVfcFaqCategoryId = "360015613399",
        trainingFaqCategoryId = "360016943540",
        social21FaqCategoryId = "360014724959",
        hmzaCheckFaqCategoryId = "360014323199",
        steuerOnlineFaqCategoryId = "360011531499",
        favoritConto20FaqCategoryId = "360016152440",
        hmzaFaqCategoryId = "360011533379",
        hmzhOptimierungFaqCategoryId = "360015632959",
        checkTankFaqCategoryId = "360021352600",
        solarCheckFaqCategoryId = "360021378779",
        immoFaqCategoryId = "360015633299",
        checkSokaFaqCategoryId = "360017038039",
        energieKollektivFaqCategoryId = "7587546943506",
        pdfScanCategoryId = "360005843900",
        sepaAuftragCategoryId = "360011534079",
        appSchnellstartFaqCategoryId = "360012431220",
        moneyMonitorFaqCategoryId = "4403948956306",
        maxiMitgliedschaftFaqCategoryId = "4407396978066",
        backhubFaqCategoryId = "360002621920",
        checkCloseFaqCategoryId = "5439594983826",
        allFaqArticleId = "15153933530130",
        kuendigungFaqArticleId = "8094048259090",
        kuendigungKraftfahrzeugFaqArticleId = "11313522979602",
        versicherungFaqArticleId = "13642329112082",
        amazonPrimeVideoFaqArticleId = "17398685453074",
        manuelleSteuererklaerungFaqCategoryId = "15427272493330",
        checkLawyerFaqCategoryId = "17619847822098",
    )
}
