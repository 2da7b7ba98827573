/*
 * Binds one input row from its InputDelegateData on every holder bind: the suffix first, then for
 * each input type the value text and the field's input type, then the start image, hint, error
 * state and end icon. Clickability is applied last and overrides the end icon and the field's
 * touch listener and focus. Because holders are recycled, each property is written on every bind.
 */
package de.talrato.c24.base.delegates.input

import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout.END_ICON_CLEAR_TEXT
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.databinding.DelegateInputBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.imageloader.ImageUrlResolver
import de.talrato.c24.base.filters.MoneyTextWatcher

/**
 * touchListener is kept only to put it back on clickable rows.
 */
internal class InputBinder(
    private val delegateScope: AdapterDelegateViewBindingViewHolder<*, *>,
    private val inputFilter: MoneyTextWatcher,
    private val imageLoader: ImageLoader,
    private val touchListener: View.OnTouchListener
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {
        val layoutBinding =
            delegateScope.binding as DelegateInputBinding
        val item = delegateScope.item as InputDelegateData

        // Set first so it is in place before any text is bound; a null unit replaces the suffix
        // left by a previously bound row.
        inputFilter.suffix = item.unitSymbol
        with(layoutBinding) {
            // Every branch binds the value through InputTextBinder and yields the field's input
            // type. The boolean argument is true only for Rate and Currency, which also turn a
            // stored decimal point into a comma, e.g. "12.50" is shown as "12,50".
            val inputType = when (item.inputType) {
                InputDelegateType.Text -> {
                    InputTextBinder.instance.bindText(valueText, false, inputFilter, item.value)
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                }

                InputDelegateType.Number -> {
                    InputTextBinder.instance.bindText(valueText, false, inputFilter, item.value)
                    InputType.TYPE_CLASS_NUMBER
                }

                InputDelegateType.Rate -> {
                    InputTextBinder.instance
                        .bindText(valueText, true, inputFilter, item.value?.replace(".", ","))
                    InputType.TYPE_CLASS_NUMBER
                }

                InputDelegateType.Currency -> {
                    InputTextBinder.instance
                        .bindText(valueText, true, inputFilter, item.value?.replace(".", ","))
                    InputType.TYPE_CLASS_NUMBER
                }

                // The stored value is parsed as yyyy-MM-dd and shown as dd.MM.yyyy; a null value
                // or a null parse result binds null text.
                InputDelegateType.Date -> {
                    InputTextBinder.instance
                        .bindText(
                            valueText,
                            false,
                            inputFilter,
                            item.value?.parseDateWithPattern("yyyy-MM-dd")
                                ?.let { formatDateWithPattern("dd.MM.yyyy", it) }?.toString()
                        )
                    // TYPE_NULL keeps the keyboard closed; the date is picked through the click
                    // callback instead.
                    InputType.TYPE_NULL
                }

                else -> {
                    InputTextBinder.instance.bindText(valueText, false, inputFilter, item.value)
                    InputType.TYPE_NULL
                }
            }
            valueText.inputType = inputType

            // Hidden on every bind so a recycled row drops the previous item's image; only a
            // non-null startIcon shows it, with the contract-partner drawable passed as fallback.
            imageView.isGone = true
            item.startIcon?.let {
                imageView.isVisible = true
                val startIcon = ImageUrlResolver.resolveUrl(it, delegateScope.context)
                imageLoader.loadResource(
                    imageView,
                    startIcon,
                    R.drawable.ic_contract_partner_fallback
                )
            }
            labelText.hint = item.label
            labelText.isErrorEnabled = item.errorEnabled
            // Picker types get a custom end icon, either a dropdown arrow or a calendar; all other
            // types get the clear-text icon.
            when (item.inputType) {
                InputDelegateType.SingleChoice, InputDelegateType.MultipleChoice -> {
                    labelText.endIconMode = END_ICON_CUSTOM
                    labelText.endIconDrawable = ContextCompat.getDrawable(
                        delegateScope.context,
                        R.drawable.ic_arrow_drop_down_24dp
                    )
                }
                InputDelegateType.Date -> {
                    labelText.endIconMode = END_ICON_CUSTOM
                    labelText.endIconDrawable = ContextCompat.getDrawable(
                        delegateScope.context,
                        R.drawable.ic_calendar
                    )
                }
                else -> {
                    labelText.endIconMode = END_ICON_CLEAR_TEXT
                }
            }
            // For non-clickable rows the following lines replace the choice above with no icon,
            // mode NONE and a null drawable; clickable rows keep it.
            labelText.isEndIconVisible = item.isClickable
            labelText.endIconMode = if (item.isClickable) {
                labelText.endIconMode
            } else {
                END_ICON_NONE
            }
            labelText.endIconDrawable = if (item.isClickable) {
                labelText.endIconDrawable
            } else {
                null
            }
            // A non-clickable row loses its touch listener and focus, so it neither opens a picker
            // nor takes typing.
            if (!item.isClickable) {
                layoutBinding.valueText.setOnTouchListener(null)
                layoutBinding.valueText.isFocusable = false
            } else {
                // A recycled view that a non-clickable item had bound gets the creation-time
                // listener and focusability back.
                layoutBinding.valueText.setOnTouchListener(touchListener)
                layoutBinding.valueText.isFocusable = true
                layoutBinding.valueText.isFocusableInTouchMode = true
            }
        }
    }
}
