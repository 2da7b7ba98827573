package de.talrato.c24.payment.moneytransfer.overview.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.payment.moneytransfer.overview.data.DateField

data class MoneyTransferOverviewCalenderData(
    val itemTitle: String,
    val dateOrDefaultText: String,
    val itemType: DateField,
    val showEditBtn: Boolean = true,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /** The transfer overview's naming: a title, the date text and the date field it edits. */
    constructor(title: String, value: String, transferType: DateField) : this(title, value, transferType, true)

    /** The planned transaction details' naming: a label, the date text, its date field and whether it can be edited. */
    constructor(label: String, value: String, dateField: DateField, isEditable: Boolean = true) :
        this(itemTitle = label, dateOrDefaultText = value, itemType = dateField, showEditBtn = isEditable)

    /**
     * Identity is the date field only, so a row for one DateField keeps its place while its title
     * or date text changes.
     */
    override fun isItemTheSame(other: Any): Boolean {
        other as MoneyTransferOverviewCalenderData
        return itemType == other.itemType
    }

    /**
     * Combines the same five fields as equals, in declaration order, with factor 31. showEditBtn
     * adds 1231 when true and 1237 when false.
     */
    override fun hashCode(): Int {
        return 31 * (31 * (31 * (31 * itemTitle.hashCode() + dateOrDefaultText.hashCode()) + itemType.hashCode()) + if (showEditBtn) 1231 else 1237) + cornerType.hashCode()
    }
}
