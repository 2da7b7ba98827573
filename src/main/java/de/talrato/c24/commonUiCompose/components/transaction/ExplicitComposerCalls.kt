/*
 * Each function here takes a composer and a changed mask beside the composable's own arguments and
 * hands both to replayComposable, with a lambda that calls the same-named composable using only
 * the plain arguments. The lambda's shorter argument list cannot match these overloads, whose
 * composer parameters have no defaults, so the inner call resolves to the composable form and not
 * back to the function itself.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.commonUiCompose.base.replayComposable

// Explicit-composer forms of this package's composables, as their restart lambdas call them again.

fun ShimmerPlaceholder(shimmer: Shimmer, composer: Composer, changed: Int) =
    replayComposable(composer, changed) { ShimmerPlaceholder(shimmer) }

/**
 * The composable form takes a non-null onTextChanged, so a null here is turned into a lambda that
 * does nothing.
 */
internal fun TransactionItem(
    transactionComposableData: TransactionComposableData,
    isUnseen: Boolean,
    modifier: Modifier,
    onTextChanged: ((String) -> Unit)?,
    onClick: () -> Unit,
    isPending: Boolean,
    isHighlighted: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = replayComposable(composer, changed) {
    TransactionItem(transactionComposableData, isUnseen, modifier, onTextChanged ?: {}, onClick, isPending, isHighlighted)
}

/**
 * Only providerLogoUrl, modifier, tintColor and isClientZero reach the composable; a null URL or
 * tint is passed through as null.
 */
internal fun ProviderLogo(
    providerLogoUrl: String?,
    modifier: Modifier,
    tintColor: Int?,
    isClientZero: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = replayComposable(composer, changed) { ProviderLogo(providerLogoUrl, modifier, tintColor, isClientZero) }

/**
 * This form takes two changed masks, changed and changed1, beside the fourteen plain arguments.
 */
fun TransactionAmountCard(
    amount: String,
    transactionTitle: CharSequence?,
    transactionSubTitle: CharSequence?,
    providerLogoUrl: String?,
    identifier: String,
    isUnseen: Boolean,
    modifier: Modifier,
    transactionType: TransactionType,
    onTextChanged: (String) -> Unit,
    onClick: () -> Unit,
    isTransfer: Boolean,
    isPending: Boolean,
    isHighlighted: Boolean,
    isClientZero: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = replayComposable(composer, changed) {
    TransactionAmountCard(
        amount, transactionTitle, transactionSubTitle, providerLogoUrl, identifier, isUnseen, modifier, transactionType,
        onTextChanged, onClick, isTransfer, isPending, isHighlighted, isClientZero,
    )
}

/** The transaction details column (TransactionDetails) in [scope], in its explicit-composer form. */
internal fun TransactionRow(
    scope: ConstraintLayoutScope,
    detailsRef: ConstrainedLayoutReference,
    logoRef: ConstrainedLayoutReference,
    amountRef: ConstrainedLayoutReference,
    transactionTitle: CharSequence?,
    transactionSubTitle: CharSequence?,
    transactionType: TransactionType,
    isTransfer: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = replayComposable(composer, changed) {
    // TransactionDetails is an extension on ConstraintLayoutScope, so the call needs the scope the
    // three references came from.
    scope.TransactionDetails(
        detailsRef, logoRef, amountRef, transactionTitle, transactionSubTitle, transactionType, isTransfer, onClick,
    )
}

/**
 * The parameter order differs from the other forms here: changed and composer come before text and
 * onClick, so callers must pass them first.
 */
internal fun EditableTitleRow(changed: Int, composer: Composer, text: String, onClick: () -> Unit) =
    replayComposable(composer, changed) { EditableTitleRow(text, onClick) }
