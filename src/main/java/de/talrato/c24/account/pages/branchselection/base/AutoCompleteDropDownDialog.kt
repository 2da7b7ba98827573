package de.talrato.c24.account.pages.branchselection.base

import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows [data] as a pick list; a tap closes the dialog and hands the picked position to
 * [onItemSelected]. A null entry is shown as an empty row.
 */
internal fun Fragment.showAutoCompleteDropDownDialog(
    data: List<String?>,
    onItemSelected: (Int) -> Unit,
) {
    MaterialAlertDialogBuilder(requireContext())
        .setItems(data.map { it.orEmpty() }.toTypedArray()) { dialog, index ->
            dialog.dismiss()
            onItemSelected(index)
        }
        .show()
}
