/*
 * Applies a sorted set of address input states to the address form, one state per field. For each
 * state it writes the text, error, visibility and enabled flag of the matching container and lets
 * the fragment decide about focus. After each state it hides the keyboard when no input layout has
 * focus. The fragment's initialized flag is true while the states are being applied and is reset
 * to false afterwards.
 */
package de.talrato.c24.signup.pages.account.address.base

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.AddressFormBinding
import de.talrato.c24.commonUiCompose.components.buttons.setLayoutText
import java.util.SortedSet

class AddressErrorsCollector(
    private val fragment: AddressBaseFragment,
    private val binding: AddressFormBinding,
) {
    suspend operator fun invoke(errors: SortedSet<AddressInputState>) {
        fragment.initialized.set(true)
        // States are applied in the set's sort order. This matters where two states write the same
        // view: Street and StreetNumber both set streetContainer, so the visible flag of whichever
        // comes later decides whether that shared row is shown.
        errors.forEach { error ->
            when (error.addressInputType) {
                AddressInputType.City -> {
                    binding.cityContainer.apply {
                        setLayoutText(error.value)
                        // A blank message clears the error instead of showing an empty one.
                        this.error = if (error.error.isBlank()) null else error.error
                        // City hides as INVISIBLE and keeps its space in the layout, while every
                        // other field here uses GONE.
                        visibility = if (error.visible) View.VISIBLE else View.INVISIBLE
                        isEnabled = error.enabled
                        fragment.applyFocus(this, error)
                    }
                    // The progress bar next to the city field follows the state's loading flag.
                    binding.cityProgressBar.visibility =
                        if (error.loading) View.VISIBLE else View.GONE
                }

                AddressInputType.Street -> {
                    binding.streetInputContainer.apply {
                        setLayoutText(error.value)
                        this.error = if (error.error.isBlank()) null else error.error
                        // The error area is enabled by isNotEmpty, while the message is cleared by
                        // isBlank. An error of "  " therefore leaves the error area enabled with
                        // no message.
                        isErrorEnabled = error.error.isNotEmpty()
                        binding.streetContainer.isGone = !error.visible
                        visibility = if (error.visible) View.VISIBLE else View.GONE
                        isEnabled = error.enabled
                        fragment.applyFocus(this, error)
                    }
                }

                AddressInputType.StreetNumber -> {
                    binding.streetNumberContainer.apply {
                        setLayoutText(error.value)
                        this.error = if (error.error.isBlank()) null else error.error
                        isErrorEnabled = error.error.isNotEmpty()
                        // Writes the same shared row as the Street branch, from this state's
                        // visible flag.
                        binding.streetContainer.isGone = !error.visible
                        visibility = if (error.visible) View.VISIBLE else View.GONE
                        isEnabled = error.enabled
                        fragment.applyFocus(this, error)
                    }
                }

                AddressInputType.ZipCode -> {
                    binding.zipCodeContainer.apply {
                        setLayoutText(error.value)
                        this.error = if (error.error.isBlank()) null else error.error
                        // A zip code error is shown both on the layout and in the separate
                        // zipErrorText, which is visible only for a non-blank message.
                        binding.zipErrorText.apply {
                            isVisible = error.error.isNotBlank()
                            text = if (error.error.isBlank()) null else error.error
                        }
                        // Keep the usual spacing only while the separate error text is hidden
                        (layoutParams as LinearLayout.LayoutParams).apply {
                            // getDimension returns pixels as a float, and toInt truncates it, so
                            // 16.5 px becomes 16.
                            bottomMargin =
                                if (binding.zipErrorText.isGone) {
                                    context.resources
                                        .getDimension(R.dimen.margin_between_elements)
                                        .toInt()
                                } else {
                                    0
                                }
                        }.also {
                            // Assigning layoutParams back makes the view request a new layout, so
                            // the changed margin takes effect.
                            layoutParams = it
                        }
                        visibility = if (error.visible) View.VISIBLE else View.GONE
                        isEnabled = error.enabled
                        fragment.applyFocus(this, error)
                    }
                }

                AddressInputType.Country -> {
                    binding.countryContainer.apply {
                        setLayoutText(error.value)
                        this.error = if (error.error.isBlank()) null else error.error
                        visibility = if (error.visible) View.VISIBLE else View.GONE
                        isEnabled = error.enabled
                        fragment.applyFocus(this, error)
                    }
                }

                AddressInputType.AdditionalInformation -> {
                    binding.additionalInformationContainer.apply {
                        setLayoutText(error.value)
                        this.error = if (error.error.isBlank()) null else error.error
                        isErrorEnabled = error.error.isNotEmpty()
                        visibility = if (error.visible) View.VISIBLE else View.GONE
                        isEnabled = error.enabled
                        fragment.applyFocus(this, error)
                    }
                }
            }
            // No input layout holds the focus: let the keyboard manager react
            if (fragment.inputLayouts.values.count {
                    it.hasFocus()
                } == 0
            ) {
                fragment.keyboardManager.hideKeyboard(fragment, fragment.requireActivity())
            }
        }
        fragment.initialized.set(false)
    }
}
