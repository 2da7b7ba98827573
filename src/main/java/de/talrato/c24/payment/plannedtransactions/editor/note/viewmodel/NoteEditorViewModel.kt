/*
 * View model for the note editor of a planned transaction. Its two LiveData fields are the outputs
 * the view reads: errorMessage holds the current validation message and saveEvent carries an
 * accepted note. submitNote hands the text to SubmitNoteCoroutine, which writes to one of these
 * fields. ClearNoteErrorAction and NoteErrorDisplay write errorMessage from outside.
 */
package de.talrato.c24.payment.plannedtransactions.editor.note.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.PlannedTransactionEditorViewModel

class NoteEditorViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    navigationGraphHelper: LoadingStateOwner,
) : PlannedTransactionEditorViewModel(app, navigationDelegate, navigationGraphHelper) {

    val errorMessage = MutableLiveData<String?>()
    /**
     * Wrapped in ConsumableValue so an observer can mark a saved note handled and skip it when
     * LiveData delivers it again.
     */
    val saveEvent = MutableLiveData<ConsumableValue<CharSequence>>()

    /** Validates and saves the note; the result arrives through errorMessage or saveEvent. */
    fun submitNote(note: CharSequence?) {
        // Each call starts a new coroutine in viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch { SubmitNoteCoroutine(this@NoteEditorViewModel, note)() }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // Publishes the localized save label on resultEvent from the main thread.
        resultEvent.setValueOnMainThread(app.getString(R.string.save))
    }

    override fun onBeforeNavigation() {
        tracker.trackMatomoEvent("createStandingOrderPurpose", "closed", "buttonBack")
    }

    override fun onPageClosed() {
        trackingScreen = "editStandingOrderPurpose"
    }
}
