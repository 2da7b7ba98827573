package de.talrato.c24.pages.login.unpaired

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * A long press on the logo offers to send a crash report: the app information dialog is posted as
 * a pending event, which the fragment shows (its positive button sends the report).
 */
class LogoLongClickListener(
    private val fragment: UnpairedLoginFragment,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        fragment.viewModel.pendingEvent.value = ConsumableValue(
            DialogData(
                title = fragment.getString(R.string.app_information_sentry),
                message = fragment.viewModel.crashUtils.getSessionId() ?: "",
                cancelable = true,
                positiveButton = fragment.getString(R.string.onboarding_sentry_send_report),
                negativeButton = fragment.getString(R.string.dialog_close),
            ),
        )
        return true
    }
}
