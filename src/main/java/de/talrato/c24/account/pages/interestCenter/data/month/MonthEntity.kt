package de.talrato.c24.account.pages.interestCenter.data.month

/**
 * The name the interest center repository uses for [InterestCenterMonthEntity].
 */
typealias MonthEntity = InterestCenterMonthEntity
