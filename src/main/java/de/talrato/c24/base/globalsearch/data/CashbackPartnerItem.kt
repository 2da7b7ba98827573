/*
 * Holds one cashback partner search hit as a value object whose toString drops the Item suffix.
 */
package de.talrato.c24.base.globalsearch.data

/**
 * progress and maxProgress are plain Ints with no range check here, while percentage and
 * progressAmount arrive as preformatted text.
 */
data class CashbackPartnerItem(
    val id: Int,
    val iconUrl: String?,
    val title: String,
    val subTitle: String?,
    val alwaysValidLabel: String?,
    val percentage: String?,
    val percentageMaxReached: Boolean,
    val progress: Int,
    val maxProgress: Int,
    val progressAmount: String?,
) : GlobalSearchItem() {

    override fun toString(): String =
        "CashbackPartner(id=$id, iconUrl=$iconUrl, title=$title, subTitle=$subTitle, " +
            "alwaysValidLabel=$alwaysValidLabel, percentage=$percentage, " +
            "percentageMaxReached=$percentageMaxReached, progress=$progress, maxProgress=$maxProgress, " +
            "progressAmount=$progressAmount)"
}
