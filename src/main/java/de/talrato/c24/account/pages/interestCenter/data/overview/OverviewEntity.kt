package de.talrato.c24.account.pages.interestCenter.data.overview

/**
 * The name the interest center repository uses for [InterestCenterEntity].
 */
typealias OverviewEntity = InterestCenterEntity
