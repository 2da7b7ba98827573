package de.talrato.c24.account.pages.accountPlanChange.success.upgradePending

import android.widget.CompoundButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.PushOptionConfirmationBinding

/** The card holding the push option switch; shown while notifications are not fully enabled. */
internal val PushOptionConfirmationBinding.pushOptionCard: MaterialCardView
    get() = root.findViewById(R.id.pushOptionCard)

/**
 * Sets the switch state without running its checked-change listener, so a state pushed from the
 * view model is not reported back as a user toggle. The listener stays registered.
 */
internal fun MaterialSwitch.setSwitchStateWithoutCallback(isChecked: Boolean) {
    val listenerField = CompoundButton::class.java.getDeclaredField("mOnCheckedChangeListener")
    listenerField.isAccessible = true
    val listener = listenerField.get(this) as? CompoundButton.OnCheckedChangeListener
    setOnCheckedChangeListener(null)
    this.isChecked = isChecked
    setOnCheckedChangeListener(listener)
}
