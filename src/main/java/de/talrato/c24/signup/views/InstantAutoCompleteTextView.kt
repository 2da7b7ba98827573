/*
 * Lets a Material autocomplete field filter on any text, including empty, and debounces the
 * dropdown: show and dismiss requests only set the wanted state and reschedule one main-thread
 * runnable, so the last request within 250 ms wins. Clicks request the dropdown, and gaining focus
 * with an adapter set filters the current text.
 */
package de.talrato.c24.signup.views

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlin.jvm.JvmOverloads

/**
 * MaterialAutoCompleteTextView that filters without requiring text input and shows or dismisses
 * its dropdown after a short delay.
 */
class InstantAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialAutoCompleteTextView(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    private val filterDelayMillis = 250L
    private var pendingShow = false

    init {
        setOnClickListener {
            showDropDown()
        }
    }

    private val dropDownRunnable = Runnable {
        // The flag is read at run time, so a show at 0 ms followed by a dismiss at 100 ms gives
        // one dismiss at 350 ms.
        if (pendingShow) {
            // Calling super bypasses the overrides, which would only post the runnable again.
            super.showDropDown()
        } else {
            super.dismissDropDown()
        }
    }

    override fun showDropDown() {
        pendingShow = true
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(dropDownRunnable, filterDelayMillis)
    }

    override fun dismissDropDown() {
        pendingShow = false
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(dropDownRunnable, filterDelayMillis)
    }

    override fun enoughToFilter(): Boolean = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && adapter != null) {
            performFiltering(text, DEFAULT_FLAG)
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0

        /** Runs the delayed show or dismiss that [showDropDown] and [dismissDropDown] post. */
        fun applyPendingDropDown(view: InstantAutoCompleteTextView) = view.dropDownRunnable.run()
    }
}
