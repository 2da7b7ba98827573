package de.talrato.c24.insights.pages.budgets.create.viewmodel

import de.talrato.c24.base.data.DialogData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A dialog the view model asks the screen to show: show() emits it, the fragment collects events.
 * With no replay, a dialog emitted while nobody collects is dropped.
 */
class DialogEvents {
    private val _events = MutableSharedFlow<DialogData>()

    val events: SharedFlow<DialogData> = _events

    suspend fun show(data: DialogData) {
        _events.emit(data)
    }
}
