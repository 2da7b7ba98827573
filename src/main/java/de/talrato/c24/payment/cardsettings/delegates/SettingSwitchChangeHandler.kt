package de.talrato.c24.payment.cardsettings.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.CardNewSwitchItemBinding

/**
 * Reports a setting row's toggle with the row's lock type. Only user presses reach the listener,
 * so setting isChecked while binding does not change a setting.
 */
internal class SettingSwitchChangeHandler(
    private val listener: CardSettingsChangeListener,
    private val holder: AdapterDelegateViewBindingViewHolder<Any, CardNewSwitchItemBinding>,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.isPressed) {
            (holder.item as? NewCardSettingsSwitchItem)?.let { item ->
                listener.onSettingChanged(item.type, isChecked)
            }
        }
    }
}
