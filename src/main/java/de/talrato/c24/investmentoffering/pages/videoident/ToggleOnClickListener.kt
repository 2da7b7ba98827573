/*
 * Click listener that toggles the push option switch. Both branches of the when do the same thing,
 * so every mode value flips the switch, including the 0 passed by InitBindingLambda.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import android.view.View
import de.talrato.c24.security.databinding.PushNotificationBinding

class ToggleOnClickListener(
    private val binding: PushNotificationBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> binding.pushOptionToggleSwitch.toggle()
            else -> binding.pushOptionToggleSwitch.toggle()
        }
    }
}
