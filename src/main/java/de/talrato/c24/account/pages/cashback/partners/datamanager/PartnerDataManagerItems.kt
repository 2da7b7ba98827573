/*
 * Turns the partner entities into the adapter rows of the partner overview. Partners are sorted by
 * name and grouped by category id, and each group becomes a section header followed by its partner
 * items. Those items are reordered by the featured comparator, and each section gets its corner
 * types before it is appended. The partner details feature flag is read once and passed into every
 * item.
 */
package de.talrato.c24.account.pages.cashback.partners.datamanager

import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.CashbackPartnerOverviewItemData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity
import de.talrato.c24.base.delegates.transactions.SectionHeaderData
import de.talrato.c24.base.maintenance.enums.FeatureEnum

/**
 * The partner overview list: one section per category (a header, then its partners, featured
 * first), in the order in which each category's first partner appears by name.
 */
fun PartnerDataManager.buildCashbackPartnerOverviewViewModels(
    partners: Iterable<CashbackPartnerEntity>,
): List<DiffItem> {
    val itemList = ArrayList<DiffItem>()
    // groupBy keeps the order in which keys first appear, so sorting by name first fixes the order
    // of the sections.
    val partnersByCategory = partners.sortedWith(PartnerNameComparator())
        .groupBy { it.category.id }
    val detailsDisabled = !appConfigHolder.isFeatureVisible(FeatureEnum.CashbackPartnerDetails)
    for ((_, categoryPartners) in partnersByCategory) {
        val section = ArrayList<DiffItem>()
        // groupBy never yields an empty group, so first() cannot fail; the header takes its
        // category name from the first partner.
        section.add(SectionHeaderData(categoryPartners.first().category.getName(), marginTopDp = 16))
        val partnerItems = categoryPartners.map { entity ->
            val rule = entity.rule
            // A non-numeric cashback value gives a null label and a null number.
            val cashbackValueLabel = rule.cashbackPercentage.toDoubleOrNull()?.let {
                it.formatIntradayPercentage(context, false, true)
            }
            // The usage percent uses integer division: 2 of 3 transactions used gives 200 / 3 =
            // 66, and a null or non-positive maximum gives 0.
            CashbackPartnerOverviewItemData(
                entity.name,
                entity.icon,
                cashbackValueLabel,
                rule.cashbackPercentage.toDoubleOrNull(),
                entity.key,
                detailsDisabled,
                !entity.isLimitReached(),
                entity.subtitle(textProvider),
                entity.hasTransactionLimit(),
                rule.maxTransactionsAllowed?.takeIf { it > 0 }?.let { entity.transactionsUsed * 100 / it } ?: 0,
                entity.transactionsUsageText,
                entity.validityText(textProvider),
                rule.maxTransactionsAllowed ?: 3,
            )
        }
        section.addAll(partnerItems.sortedWith(FallbackPartnerComparator(PartnerFeaturedComparator())))
        // Corner types are applied to this section alone, header included, before it joins the
        // full list.
        section.applyCornerTypes()
        itemList.addAll(section)
    }
    return itemList
}
