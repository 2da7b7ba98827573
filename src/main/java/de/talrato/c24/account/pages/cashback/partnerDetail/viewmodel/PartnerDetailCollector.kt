/*
 * Turns each emission of a nullable cashback partner into display state on the
 * PartnerDetailViewModel. A non-null partner stops loading, tracks the screen and rebuilds the
 * body text, header counters, image URL and bottom button from the partner's rule, counters and
 * link. A null emission does something only when refreshPartnerDetail has set needsReload. The
 * collector reads and writes the view model's mutable fields (partner, initialFlag, lastPartner,
 * hasDetail, needsReload), so its results depend on what else has set them.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDecimalAmount
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity
import kotlinx.coroutines.flow.FlowCollector

class PartnerDetailCollector(private val viewModel: PartnerDetailViewModel) :
    FlowCollector<CashbackPartnerEntity?> {
    override suspend fun emit(value: CashbackPartnerEntity?) {
        with(viewModel) {
            partner = value
            if (value != null) {
                // Only a real partner ends the loading state here; a null emission leaves it to
                // the needsReload branch below.
                isLoading.value = false
                partner?.let { partner ->
                    trackingScreen = "cashback-${partner.name}"; trackScreen()
                    // The end date arrives as yyyy-MM-dd and is reformatted to dd.MM.yyyy; with no
                    // end date on the rule it stays null, which picks the branch for
                    // headerStringTwo.
                    var partnerEndDate = partner.rule.endDate?.let { endDate -> endDate.parseDateWithPattern("yyyy-MM-dd")?.let { date -> formatGermanDate("dd.MM.yyyy", date) }.toString() }
                    partnerImgUrl.value = partner.images.firstOrNull()
                    val headerStringOne = app.getString(R.string.cashback_partner_detail_header_text, partner.rule.cashbackPercentage.formatDecimalAmount(false), partner.name)
                    // There are four cases. No end date and no transaction cap give the
                    // always-valid text. No end date with a cap gives an empty string. An end date
                    // with no cap gives availability plus always-valid. An end date with a cap
                    // gives availability alone.
                    val headerStringTwo = if (partnerEndDate == null) {
                        if (partner.rule.maxTransactionsAllowed == null) {
                            app.getString(R.string.cashback_partner_always_valid_without_max_transactions)
                        } else {
                            ""
                        }
                    } else if (partner.rule.maxTransactionsAllowed == null) {
                        "${app.getString(R.string.cashback_partner_detail_availability, partnerEndDate)}, ${app.getString(R.string.cashback_partner_always_valid)}"
                    } else {
                        "${app.getString(R.string.cashback_partner_detail_availability, partnerEndDate)}"
                    }
                    headerText.value = CashbackPartnerDetailBodyData(headerStringOne, headerStringTwo, partner.text)

                    // Compare against the previously known partner to highlight changed counters
                    val transactionsIncreased = if (initialFlag == true && lastPartner != null) lastPartner!!.transactionsUsed < partner.transactionsUsed else false
                    // Both flags stay false unless the page came from a deep link and a previous
                    // partner is known. For example, 3 points before and 5 now sets
                    // pointsIncreased.
                    val pointsIncreased = if (initialFlag == true && lastPartner != null) lastPartner!!.accumulatedPoints < partner.accumulatedPoints else false
                    val cashbackPartnerDetailHeaderData = CashbackPartnerDetailHeaderData(
                        if (partner.rule.maxTransactionsAllowed != null) {
                            // With a cap, the progress string gets the used and maximum counts,
                            // such as 2 and 5.
                            app.getString(
                                R.string.cashback_partner_detail_transaction_progress,
                                partner.transactionsUsed.toString(),
                                partner.rule.maxTransactionsAllowed.toString()
                            )
                        } else {
                            // Without a cap, only the used count is shown.
                            partner.transactionsUsed.toString()
                        },
                        app.getString(R.string.cashback_partner_collected_points, partner.accumulatedPoints.toString().formatDecimalAmount(false)),
                        partner.rule.maxTransactionsAllowed,
                        partnerEndDate,
                        hasDetail,
                        pointsIncreased,
                        transactionsIncreased,
                    )

                    row.value = cashbackPartnerDetailHeaderData
                    // Falls back to the partner's own name when there is no parent or the parent
                    // has no name.
                    val parentName = if (partner.parent != null && partner.parent?.name != null) partner.parent?.name else partner.name
                    val buttonText = app.getString(R.string.cashback_partner_forward_button, parentName)
                    // The second value is true only when the link is neither null nor blank.
                    button.value = CashbackPartnerDetailBottomBarData(
                        buttonText,
                        partner.link.isNullOrBlank().not()
                    )
                }
            } else {
                // needsReload is cleared at once, so a null emission shows the promo only once per
                // refresh.
                if (needsReload) {
                    needsReload = false
                    isLoading.value = false
                    showPromo.value = true
                }
            }
        }
    }
}
