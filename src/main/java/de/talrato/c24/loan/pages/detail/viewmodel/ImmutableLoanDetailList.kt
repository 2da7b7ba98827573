/*
 * Marks a list of detail rows as @Immutable so Compose may treat it as stable.
 */
package de.talrato.c24.loan.pages.detail.viewmodel

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableLoanDetailList(val items: List<LoanDetailItem>)
