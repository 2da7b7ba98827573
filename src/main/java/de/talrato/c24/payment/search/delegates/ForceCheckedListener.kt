package de.talrato.c24.payment.search.delegates

import android.widget.CompoundButton

/**
 * Keeps the button checked whenever its checked state changes. checkPosition tells the chips apart
 * (date, type, same owner, saving) but every position re-checks the same way.
 * (Source form of the compiled ForceCheckedListener.java.)
 */
class ForceCheckedListener(val checkPosition: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // An uncheck is undone at once. Re-checking a checked button fires no further callback.
        compoundButton.isChecked = true
    }
}
