package de.talrato.c24.payment.moneytransfer.overview.delegates

import androidx.annotation.ColorRes
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType

/**
 * View data for an item in overview list.
 */

internal data class MoneyTransferOverviewItemData(
    val itemTitle: String,
    val accountOwnerName: String? = null,
    val hasAccountOwnerName: Boolean = false,
    val firstItem: String? = null,
    val hasFirstItem: Boolean = false,
    val firstItemHint: String? = null,
    @ColorRes
    val firstItemTextColorRes: Int = R.color.fontPrimary,
    val secondItem: String? = null,
    val hasSecondItem: Boolean = false,
    val amountError: String? = null,
    val hasAmountError: Boolean = false,
    val showEditButton: Boolean = true,
    val itemType: MoneyTransferOverviewItemType,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    /**
     * Transfer overview naming: a title, a description line and the secondary and tertiary lines below.
     */
    constructor(
        title: String,
        description: String? = null,
        hasDescription: Boolean = false,
        titleSecondary: String? = null,
        hasIban: Boolean = false,
        titleTertiary: String? = null,
        hasBankName: Boolean = false,
        @ColorRes titleColor: Int = R.color.fontPrimary,
        hasError: Boolean = false,
        error: String? = null,
        descriptionTertiary: String? = null,
        hasIndicator: Boolean = true,
        itemTransferType: MoneyTransferOverviewItemType,
    ) : this(
        itemTitle = title, accountOwnerName = description, hasAccountOwnerName = hasDescription,
        firstItem = titleSecondary, hasFirstItem = hasIban, firstItemHint = descriptionTertiary,
        firstItemTextColorRes = titleColor, secondItem = titleTertiary, hasSecondItem = hasBankName,
        amountError = error, hasAmountError = hasError, showEditButton = hasIndicator, itemType = itemTransferType,
    )

    /**
     * Planned transaction details naming: a label with its value, then the editable text and the IBAN line.
     */
    constructor(
        label: String,
        value: String? = null,
        isEditable: Boolean = false,
        editText: String? = null,
        hasError: Boolean = false,
        hint: String? = null,
        iban: String? = null,
        ibanHasError: Boolean = false,
        hasFurtherFrequencies: Boolean = true,
        editableItemType: MoneyTransferOverviewItemType,
    ) : this(
        itemTitle = label, accountOwnerName = value, hasAccountOwnerName = isEditable, firstItem = editText,
        hasFirstItem = hasError, firstItemHint = hint, secondItem = iban, hasSecondItem = ibanHasError,
        showEditButton = hasFurtherFrequencies, itemType = editableItemType,
    )

    /**
     * Pocket transfer naming: a title with its value, then the content line and its error text.
     */
    constructor(
        title: String,
        value: String? = null,
        hasValue: Boolean = false,
        isClickable: Boolean = true,
        content: String? = null,
        showContent: Boolean = false,
        @ColorRes contentColor: Int = R.color.fontPrimary,
        errorText: String? = null,
        showError: Boolean = false,
        hint: String? = null,
        type: MoneyTransferOverviewItemType,
    ) : this(
        itemTitle = title, accountOwnerName = value, hasAccountOwnerName = hasValue, firstItem = content,
        hasFirstItem = showContent, firstItemHint = hint, firstItemTextColorRes = contentColor,
        amountError = errorText, hasAmountError = showError, showEditButton = isClickable, itemType = type,
    )

    /**
     * Treats two items of this type as the same item when their itemType matches.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        // Fails with an exception when other is null or another type, so callers must compare only
        // items of this type.
        val otherItem = other as MoneyTransferOverviewItemData
        // Two items of this type count as the same when they share the same itemType.
        return itemType == otherItem.itemType
    }
}
