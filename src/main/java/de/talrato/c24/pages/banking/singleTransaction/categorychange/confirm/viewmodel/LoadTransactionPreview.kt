package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.base.util.IconHelper
import kotlinx.coroutines.flow.update

internal suspend fun CategoryChangeConfirmViewModel.loadTransactionPreview() {
    // Without an id or preview, the state is left untouched and nothing is shown.
    val id = transactionId ?: return
    val preview = getTransactionPreviewByIdUseCase.findTransaction(id) ?: return

    // The category lookup suspends, so it runs before the state update. A missing or non-numeric
    // categoryId yields no category, so no category icon is used.
    val category = preview.categoryId?.toIntOrNull()?.let {
        getTransactionCategoryById.transactionCategoryRepository.getCategoryById(it)
    }
    // Discreet mode is not applied here, whatever the state's flag says.
    val amountFormatted = formatAmountOrFallback(app, preview.amount)
    // Resolves the icon from the booking's icons, the category's icon and the transaction type
    val resolvedIconSource = IconHelper.resolveIconSource(app, preview.icon, category?.iconCode, preview.type)
    // The booking date is shown in the dd.MM.yyyy pattern.
    val bookingDateDisplay = formatGermanDate("dd.MM.yyyy", preview.bookingDate)

    uiState.update { current ->
        current.copy(
            selectedTransactionComposableData = TransactionComposableData(
                amountText = amountFormatted,
                icon = resolvedIconSource,
                title = preview.counterpart,
                subTitle = preview.accountName,
                identifier = preview.id,
                bookingDate = bookingDateDisplay,
            )
        )
    }
}
