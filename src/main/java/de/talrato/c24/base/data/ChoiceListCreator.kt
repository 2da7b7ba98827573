package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

class ChoiceListCreator : Parcelable.Creator<SingleChoiceBottomSheetDialogData> {
    override fun newArray(size: Int): Array<SingleChoiceBottomSheetDialogData?> = arrayOfNulls(size)

    /**
     * Reads in write order: title, nullable subtitle, item count, items, search flag, selected
     * index, then the callback.
     */
    override fun createFromParcel(source: Parcel): SingleChoiceBottomSheetDialogData {
        val title = source.readString()!!
        val subtitle = source.readString()

        // Read the number of items in the items list
        val itemsSize = source.readInt()
        // Presized to the count; a negative count makes this constructor throw.
        val items = ArrayList<ChoiceItem>(itemsSize)

        // Add the options to the items list
        repeat(itemsSize) {
            items.add(ChoiceItem.CREATOR.createFromParcel(source))
        }

        // Read the remaining class properties from the Parcel
        val enableSearch = source.readInt() != 0
        val selectedIndex = source.readInt()
        // The cast only checks that the object is a Function1; its parameter type is not verified.
        @Suppress("UNCHECKED_CAST") val onOptionSelected =
            source.readSerializable() as (ChoiceItem) -> Unit

        return SingleChoiceBottomSheetDialogData(
            title = title,
            subtitle = subtitle,
            items = items,
            enableSearch = enableSearch,
            defaultSelected = selectedIndex,
            onItemSelected = onOptionSelected
        )
    }
}
