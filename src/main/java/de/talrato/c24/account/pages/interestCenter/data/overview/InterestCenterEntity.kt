/*
 * Plain holder for one year's interest figures, built by InterestCenterDto.toEntity. @JvmField
 * exposes each value to Java as a public field instead of a getter.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview

data class InterestCenterEntity(
    @JvmField
    val year: String,
    @JvmField
    val interestTotal: String,
    @JvmField
    val interestReceived: String,
    @JvmField
    val interestPreliminary: String,
    @JvmField
    val months: List<InterestCenterOverviewMonth>
)
