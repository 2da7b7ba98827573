/*
 * Shows each DialogData a flow emits as an alert dialog on the fragment, with two actions that
 * call back into the view model's permission handling.
 */
package de.talrato.c24.base.util.permissions

import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.flow.FlowCollector

class AlertDialogCollector(
    private val fragment: BasePageFragment<*, *>,
    private val viewModelOwner: BasePageViewModel
) : FlowCollector<DialogData> {
    override suspend fun emit(value: DialogData) {
        // New action objects are built for every emission. Both cast the view model to
        // PermissionController only when invoked, so a mismatch fails at that point.
        fragment.showAlertDialog(
            value,
            ShowPermissionDialogAction(viewModelOwner, fragment),
            DismissPermissionAction(viewModelOwner)
        )
    }
}
