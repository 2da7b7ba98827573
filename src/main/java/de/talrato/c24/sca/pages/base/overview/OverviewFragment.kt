/*
 * Base dialog fragment for overview screens that turns an OverviewViewModel's LiveData events into
 * dialogs and snackbars once the view model is bound. A messageEvent dialog either declines the
 * pending request through the repository or reports cancellation. A successful decline reloads the
 * overview. A failed decline feeds back into subtitleState, which shows snackbar text, or
 * titleState, which shows a follow-up dialog leading to the overview screen. Every observer is
 * bound to viewLifecycleOwner.
 */
package de.talrato.c24.sca.pages.base.overview

import android.app.Application
import androidx.annotation.LayoutRes
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isRetryableNetworkError
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.sca.pages.base.data.SCAErrorResponse
import de.talrato.c24.sca.pages.base.overview.viewmodel.ErrorResponseType
import de.talrato.c24.sca.pages.base.overview.viewmodel.OverviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import java.lang.reflect.Type

abstract class OverviewFragment<VM : BasePageViewModel, B : ViewBinding> constructor(@LayoutRes layoutRes: Int) : ViewModelDialogFragment<VM, B>(layoutRes) {
  /**
   * Binding is handed to the open observeViewModel so subclasses can extend what gets observed.
   */
  override fun bindViewModelAsync(scope: CoroutineScope, viewModel: VM, itemBinding: B) {
    observeViewModel(scope, viewModel, itemBinding)
  }

  open fun observeViewModel(scope: CoroutineScope, viewModel: VM, itemBinding: B): Unit {
    // The cast throws ClassCastException unless the concrete VM is an OverviewViewModel, so
    // subclasses must supply one.
    val viewModel = viewModel as OverviewViewModel
    viewModel.messageEvent.observe(viewLifecycleOwner) {
      it.actionIfNotConsumed { dialogData: DialogData ->
        showAlertDialog(dialogData, {
          alertDialog?.dismiss()
          // The decline runs in viewModelScope, so it is tied to the view model rather than to the
          // dialog that was just dismissed.
          viewModel.viewModelScope.launch {
            // Failure is reported before the request, so it is recorded even when declining then
            // throws.
            viewModel.onVerificationFailure()
            // This is set synchronously to true before the call, and both exits below post false,
            // so the flag is reset whether declineSca returns or throws.
            viewModel.buttonLabel.value = true
            try {
              val success = viewModel.repository.declineSca(viewModel.reference, viewModel.scaSource)
              viewModel.buttonLabel.postValue(false)
              // A false result leaves the overview as it is, with no message.
              if (success) {
                viewModel.loadScaOverview()
              }
            } catch (ex: Exception) {
              viewModel.buttonLabel.postValue(false)
              val context: Application = viewModel.app
              // Retryable network errors show the network message, response errors have their body
              // parsed, and anything else is logged and shows the general message.
              if (ex.isRetryableNetworkError()) {
                viewModel.subtitleState
                    .postValue(ConsumableValue<String>(context.getString(R.string.network_error)))
              } else if (ex is BaseResponseException) {
                var errorResponse: SCAErrorResponse? = null
                val typeToken: Type = ErrorResponseType().type
                try {
                  // A missing body becomes an empty string, for which Gson returns null, so
                  // errorResponse stays null and the general error is shown.
                  errorResponse = Gson().fromJson(ex.responseBody?.string() ?: "", typeToken)
                } catch (ioException: IOException) {
                  Timber.e(ioException)
                } catch (syntaxException: JsonSyntaxException) {
                  // A plain string body is not an error object; anything else is logged
                  if (syntaxException.message
                          ?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path", false) != true) {
                    Timber.e(syntaxException)
                  }
                }
                val errorMessage = errorResponse?.title
                // Only the two known titles, matched ignoring case, open the timeout dialog. For
                // example, "Bad Execution Date" matches, while a null title or any other text
                // gives the general snackbar.
                if (errorMessage == null ||
                    !(errorMessage.equals("confirmation period expired.", true) ||
                        errorMessage.equals("bad execution date", true))
                ) {
                  viewModel.subtitleState
                      .postValue(ConsumableValue<String>(context.getString(R.string.general_error)))
                } else {
                  val dialogData: DialogData
                  // Both branches build the same dialog and differ only in which string resources
                  // are used.
                  if (viewModel.isRetryAllowed) {
                    dialogData = DialogData(
                        title = context
                            .getString(R.string.sca_dialog_abort_timeout_title),
                        message = context
                            .getString(R.string.sca_dialog_abort_timeout_text),
                        positiveButton = context
                            .getString(R.string.sca_dialog_abort_timeout_button)
                    )
                  } else {
                    dialogData = DialogData(
                        title = context
                            .getString(R.string.sca_dialog_abort_timeout_title_finapi),
                        message = context
                            .getString(R.string.sca_dialog_abort_timeout_text_finapi),
                        positiveButton = context
                            .getString(R.string.sca_dialog_abort_timeout_button_finapi)
                    )
                  }
                  // The dialog is sent through titleState, whose observer below navigates to the
                  // overview when confirmed.
                  viewModel.titleState.postValue(ConsumableValue<DialogData>(dialogData))
                }
              } else {
                Timber.e(ex)
                viewModel.subtitleState
                    .postValue(ConsumableValue<String>(context.getString(R.string.general_error)))
              }
            }
          }
        }, {
          // The second callback declines nothing; it only closes the dialog and reports
          // cancellation.
          alertDialog?.dismiss()
          viewModel.onVerificationCancelled()
        })
      }
    }
    viewModel.titleState.observe(viewLifecycleOwner) {
      it.actionIfNotConsumed { dialogData: DialogData ->
        showAlertDialog(dialogData, {
          alertDialog?.dismiss()
          viewModel.launchSingleJob {
            viewModel.navigationDelegate.navigateToOverview()
          }
        })
      }
    }
    // This carries the snackbar text posted by the decline failure paths above.
    viewModel.subtitleState.observe(viewLifecycleOwner) {
      it.actionIfNotConsumed { subtitle: String ->
        NavigationUtils.showSnackbar(this, subtitle)
      }
    }
  }
}
