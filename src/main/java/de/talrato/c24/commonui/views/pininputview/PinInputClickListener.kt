/*
 * Handles taps for a PIN input view through state kept on that view: kinds 0 and 1 only move focus
 * to the input, while every other kind flips the view's isPinVisible flag and then updates the
 * toggle icon and all digit element views from the new value.
 */
package de.talrato.c24.commonui.views.pininputview

import android.view.View

import de.c24.bankapp.R

/**
 * Click listener of [PinInputView]: kinds 0 and 1 focus the input,
 * any other kind toggles whether the entered PIN is shown.
 */
class PinInputClickListener(val pinView: PinInputView, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = when (kind) {
        0 -> pinView.focusInput()
        1 -> pinView.focusInput()
        else -> {
            // The flag is flipped before anything reads it, so both checks below see the new
            // state; for example, a hidden PIN (false) becomes true and gets the slashed-eye icon
            // and shown digits.
            pinView.isPinVisible = !pinView.isPinVisible
            val binding = pinView.binding
            if (pinView.isPinVisible) {
                binding.visibilityToggle.setImageResource(R.drawable.ic_eye_slash_signup)
            } else {
                binding.visibilityToggle.setImageResource(R.drawable.ic_eye_signup)
            }
            if (pinView.isPinVisible) {
                for (elementView in pinView.elementViews) {
                    elementView.showDigit()
                }
            } else {
                for (elementView in pinView.elementViews) {
                    elementView.hideDigit(false)
                }
            }
        }
    }
}
