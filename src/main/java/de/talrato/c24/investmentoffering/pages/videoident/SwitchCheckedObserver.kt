/*
 * Observer that pushes each observed checked state onto the push option toggle switch.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import de.talrato.c24.security.databinding.PushNotificationBinding

class SwitchCheckedObserver(
    private val binding: PushNotificationBinding
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        binding.pushOptionToggleSwitch.setChecked(isChecked)
    }
}
