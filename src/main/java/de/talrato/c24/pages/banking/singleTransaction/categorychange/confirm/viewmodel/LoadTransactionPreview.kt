package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.base.util.IconHelper
import kotlinx.coroutines.flow.update

internal suspend fun CategoryChangeConfirmViewModel.loadTransactionPreview() {
    // Without an id or preview, the state is left untouched and nothing is shown.
    val id = transactionId ?: return
    val preview = transactionPreviewUseCase(id) ?: return

    // This lambda may rerun on concurrent updates, so the category lookup and formatting may
    // repeat.
    uiState.update { current ->
        val helper = IconHelper
        // Discreet mode is passed as false here, whatever the state's flag says.
        val amountFormatted = formatAmountOrFallback(context = app, rawAmount = preview.amount, isDiscreetModeEnabled = false)

        // A missing or non-numeric categoryId yields no category, so no category icon is used.
        val category = preview.categoryId?.toIntOrNull()?.let {
            transactionCategoryUseCase.getById(it)
        }

        // Resolves the icon from the booking's icons, the category's icon and the transaction type
        val resolvedIconSource = helper.resolveIconSource(
            context = app,
            bookingIconUrl = preview.icon,
            categoryIcon = category?.icon,
            transactionType = preview.type
        )

        // The raw booking date is parsed with the dd.MM.yyyy pattern.
        val bookingDateDisplay = formatGermanDate(
            inputPattern = "dd.MM.yyyy",
            raw = preview.bookingDate
        ).toString()

        current.copy(
            selectedTransactionComposableData = TransactionComposableData(
                title = preview.counterpart,
                subtitlePrimary = preview.accountName,
                subtitleSecondary = bookingDateDisplay,
                amountFormatted = amountFormatted,
                resolvedIconSource = resolvedIconSource,
                transactionId = preview.transactionId
            )
        )
    }
}
