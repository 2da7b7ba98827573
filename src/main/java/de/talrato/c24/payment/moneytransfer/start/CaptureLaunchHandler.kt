/*
 * Handles a one-shot event that opens document capture by passing the fragment's camera and
 * gallery launchers to the view model.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel
import kotlin.jvm.internal.Lambda

class CaptureLaunchHandler(val fragment: MoneyTransferStartFragment, val viewModel: MoneyTransferStartViewModel) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(openCaptureEvent: Any?) {
            (openCaptureEvent as ConsumableValue<*>).let {
            // Setting the flag first means each event can start the capture flow at most once.
            if (!it.consumed) {
            it.consumed = true
                // If the fragment has no context, the event is still consumed and nothing is
                // launched.
                fragment.context?.let {
                    viewModel.launchGiniCaptureAction(
                        context = it,
                        captureLauncher = fragment.cameraLauncher,
                        captureImportLauncher = fragment.galleryLauncher
                    )
                }
        }
        }
        }
    }
