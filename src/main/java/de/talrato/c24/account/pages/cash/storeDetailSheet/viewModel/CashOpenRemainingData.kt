/*
 * Pairs a status text with the color resource it is shown in.
 */
package de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel

import androidx.annotation.ColorRes

data class CashOpenRemainingData(
    val text: String,
    @ColorRes val color: Int
)
