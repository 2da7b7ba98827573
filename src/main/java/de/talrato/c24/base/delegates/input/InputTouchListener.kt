package de.talrato.c24.base.delegates.input

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.camera.core.FocusMeteringAction
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.math.roundToInt

/**
 * Mode picks the meaning of owner and callback. With 0 they are the input row's view holder and
 * its click callback. Any other value treats them as a camera controller and its listener.
 */
class InputTouchListener(
    private val owner: Any,
    private val callback: Any?,
    private val mode: Int
) : View.OnTouchListener {

    private fun onInputTouched(view: View, event: MotionEvent): Boolean {
        val delegateBinder = owner as AdapterDelegateViewBindingViewHolder<*, *>
        @Suppress("UNCHECKED_CAST")
        val onInputClick: (String?, InputDelegateType) -> Unit = callback as (String?, InputDelegateType) -> Unit
        val delegateData: InputDelegateData = delegateBinder.item as InputDelegateData
        // Only picker fields react, and only when the finger lifts. Returning true consumes the
        // event, so the field does not handle that touch itself.
        return if (listOf(InputDelegateType.SingleChoice, InputDelegateType.Date, InputDelegateType.MultipleChoice).contains(delegateData.inputType)
            && event.action == MotionEvent.ACTION_UP) {
            onInputClick.invoke(delegateData.label, delegateData.inputType)
            true
        } else {
            false
        }
    }
    private fun onPreviewTouched(view: View, event: MotionEvent): Boolean {
        val cameraController = owner as net.melviren.android.capture.internal.camera.api.camerax.c
        val callbackListener = callback as net.melviren.android.capture.internal.camera.api.c.c_2?
        return true.also {
            if (event.pointerCount != 1 || event.action != MotionEvent.ACTION_UP
                || (event.eventTime - event.downTime) >= ViewConfiguration.getLongPressTimeout()) {
                // only a short single-finger tap focuses the camera
                return@also
            }


            val touchX = event.x
            val touchY = event.y
            net.melviren.android.capture.internal.camera.api.camerax.d.a.f(touchX, "Focusing at point ({}, {})", touchY)
            val previewContainer = cameraController.d_3
            val meteringPointFactory = previewContainer.previewView.meteringPointFactory

            // create focus point of interest
            val focusPoint = meteringPointFactory.createPoint(touchX, touchY,
                0.16666667f)
            val meteringPoint = meteringPointFactory.createPoint(touchX, touchY,
                0.25f)
            // Autofocus uses the smaller point, and auto-exposure is added with the larger one.
            val action: FocusMeteringAction.Builder =
                FocusMeteringAction.Builder(focusPoint, FocusMeteringAction.FLAG_AF)
            action.addPoint(meteringPoint, FocusMeteringAction.FLAG_AE)
            val focusMeteringAction: FocusMeteringAction = action.build()

            // report the tapped position to the listener
            callbackListener?.b(Point(touchX.roundToInt(), touchY.roundToInt()),
                net.melviren.android.capture.internal.util.s(previewContainer.previewView.width, previewContainer.previewView.height))

            // try to focus camera on desired position and
            // listen to the result of the focus and metering
            // actions
            val result = cameraController.c_3?.c?.p_2?.startFocusAndMetering(
                focusMeteringAction
            )
            // If any link in the chain is null, no focus runs and no listener is added. Otherwise
            // the result is handled on the main thread.
            result?.addListener(
                com.microblink.blinkid.secured.g2(
                    8,
                    cameraController,
                    result,
                    callbackListener as net.melviren.android.capture.camera.p?
                ),
                ContextCompat.getMainExecutor(cameraController.a)
            )
        }
    }

    /**
     * Any mode other than 0 goes to preview handling.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (mode) {
            0 -> onInputTouched(view, event)
            else -> onPreviewTouched(view, event)
        }
    }
}
