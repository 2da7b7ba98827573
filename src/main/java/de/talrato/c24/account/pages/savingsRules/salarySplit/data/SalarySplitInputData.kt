package de.talrato.c24.account.pages.savingsRules.salarySplit.data

/** One account's share of the salary split, under the name the split input composables use. */
typealias SalarySplitInputData = SalarySplitAccountData
