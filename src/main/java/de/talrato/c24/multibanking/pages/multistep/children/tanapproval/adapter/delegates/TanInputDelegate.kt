/*
 * Builds the list-adapter delegate that shows the TAN entry row from a TanInputData item. The
 * creation block inflates the view and wires the text-changed callback once per view holder. After
 * that, bind pushes each item's enabled flag, TAN text and error message into the same view. Text
 * the user types flows back out through the listener's onTanEntered with the field's current text.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.multibanking.databinding.TanInputDelegateBinding
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.TanApprovalAdapter
import de.talrato.c24.multibanking.utils.setViewWithChildrenEnabled

internal object TanInputDelegate {

    @SuppressLint("CheckResult")
    fun create(listener: TanApprovalAdapter.TanApprovalListener): AdapterDelegate<List<DiffItem>> {

        return adapterDelegateViewBinding<TanInputData, DiffItem, TanInputDelegateBinding>(
            { layoutInflater, parent ->
                TanInputDelegateBinding.inflate(layoutInflater, parent, false)
            },
        ) {

            // Registered in the creation block rather than in bind, so the callback is set up per
            // view holder and not again on every rebind.
            binding.tanInput.setOnTextChangedCallback {
                listener.onTanEntered(binding.tanInput.text)
            }

            addTanInputWatcher(binding, listener)
            binding.tanInput.configureEndIcon(false)

            bind {
                with(binding) {
                    val data = item
                    itemView.setViewWithChildrenEnabled(data.enabled)

                    // The item's TAN is written on every bind, so an item whose tan is null passes
                    // null to the field instead of keeping what was shown before.
                    updateTan(data.tan, binding)
                    // errorMessage takes precedence over inputErrorMessage. Because the elvis
                    // operator falls back only on null, an empty errorMessage still wins and ends
                    // up clearing the error.
                    updateTanInputError(data.errorMessage ?: data.inputErrorMessage, binding)
                }
            }
        }
    }

    private fun updateTan(tan: String?, binding: TanInputDelegateBinding) {
        binding.tanInput.text = tan
    }

    // Shows the given error on the TAN input, or clears the error state when there is none.
    private fun updateTanInputError(errorText: CharSequence?, binding: TanInputDelegateBinding) {
        // Null and empty text are both treated as no error.
        if (errorText.isNullOrEmpty()) {
            binding.tanInput.updateErrorState(false)
            binding.tanInput.errorMessage = null
            binding.tanInput.setInputErrorTextVisible(false)
        } else {
            binding.tanInput.errorMessage = errorText.toString()
            binding.tanInput.setInputErrorTextVisible(true)
            binding.tanInput.updateErrorState(errorText.isEmpty().not())
        }
    }

    private fun addTanInputWatcher(binding: TanInputDelegateBinding, listener: TanApprovalAdapter.TanApprovalListener) {
        binding.tanInput.setOnTextChangedCallback {
            listener.onTanEntered(binding.tanInput.text)
        }
    }

    internal data class TanInputData(
        @DrawableRes val tanIconRes: Int,
        val errorMessage: CharSequence? = null,
        val inputErrorMessage: CharSequence? = null,
        val tan: String? = null,
        val enabled: Boolean = true
    ) : DiffItem {
        /**
         * Every pair of TanInputData counts as the same item, while any other type never matches.
         */
        override fun isItemTheSame(data: Any): Boolean {
            if (data !is TanInputData) return false
            return true
        }
    }
}
