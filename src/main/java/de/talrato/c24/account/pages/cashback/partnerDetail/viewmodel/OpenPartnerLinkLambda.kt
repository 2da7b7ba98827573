/*
 * Opens the selected partner's link after tracking a click event; if no partner is set, it sends
 * an info message to crash reporting instead.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

import android.content.Context
import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.launch

internal fun PartnerDetailViewModel.openPartnerLink(context: Context) = viewModelScope.launch {
    partner?.let { partner ->
        trackMatomoEvent(tracker, "cashback-${partner.name}", "click", "goToPartner")
        // A link that is not a valid URL goes through URLUtil.guessUrl, which adds a scheme, so a
        // bare host becomes an http URL.
        val link = if (URLUtil.isValidUrl(partner.link)) {
            partner.link
        } else {
            URLUtil.guessUrl(partner.link)
        }
        intentUtil.openLink(context, link!!)
    } ?: logToCrashReporting(
        this@openPartnerLink,
        "CashbackPartnerDetailViewModel: onPartnerButtonClicked with partner null",
        CrashReportLevel.INFO
    )
}
