package de.talrato.c24.base.delegates.input

import android.graphics.Point
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.camera.core.FocusMeteringAction
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Mode picks the meaning of owner and callback. With 0 they are the input row's view holder and
 * its click callback. Any other value treats them as a camera preview and its tap listener.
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
        val previewView = owner as PreviewView
        @Suppress("UNCHECKED_CAST")
        val callbackListener = callback as ((Point, Size) -> Unit)?
        return true.also {
            if (event.pointerCount != 1 || event.action != MotionEvent.ACTION_UP
                || (event.eventTime - event.downTime) >= ViewConfiguration.getLongPressTimeout()) {
                // only a short single-finger tap focuses the camera
                return@also
            }


            val touchX = event.x
            val touchY = event.y
            Timber.d("Focusing at point (%s, %s)", touchX, touchY)
            val meteringPointFactory = previewView.meteringPointFactory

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
            callbackListener?.invoke(Point(touchX.roundToInt(), touchY.roundToInt()),
                Size(previewView.width, previewView.height))

            // try to focus camera on desired position and
            // listen to the result of the focus and metering
            // actions
            val result = previewView.controller?.cameraControl?.startFocusAndMetering(
                focusMeteringAction
            )
            // If any link in the chain is null, no focus runs and no listener is added. Otherwise
            // the result is handled on the main thread.
            result?.addListener(
                { Timber.d("Focus successful: %s", result.get().isFocusSuccessful) },
                ContextCompat.getMainExecutor(previewView.context)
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
