/*
 * Builds the shared page for a pocket's name and color. bindViewModelAsync ties the view model's
 * LiveData and its color flow to the views, and initUI sends user input back to the view model.
 * Typed text goes to validateName, whose nameError comes back as the input layout's error. The
 * next button and the icon hand the input text to abstract hooks that the subclass's view model
 * implements. Each color list builds one checkable chip per color, and the checked chip's color
 * becomes the border's background.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.PocketCreationBinding
import de.talrato.c24.account.pages.pockets.generic.customization.viewModel.PocketCustomizationViewModel
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Base page for customizing a pocket's name and color.
 */
abstract class BasePocketCustomizationFragment<T : PocketCustomizationViewModel> :
    ViewModelDialogFragment<T, PocketCreationBinding>(R.layout.fragment_pocket_customization) {

    final override fun bindView(view: View): PocketCreationBinding = PocketCreationBinding.bind(view)

    /**
     * LiveData observers are bound to viewLifecycleOwner, while the color flow is collected in the
     * scope passed in.
     */
    final override fun bindViewModelAsync(scope: CoroutineScope, viewModel: T, binding: PocketCreationBinding) {
        // The pocket name becomes the next button's label.
        viewModel.pocketName.observe(viewLifecycleOwner, ChangeObserverDelegate { name -> binding.apply { nextButton.setText(name as CharSequence?) } })
        viewModel.nameError.observe(viewLifecycleOwner, ChangeObserverDelegate { nameError -> binding.nameInputLayout.error = nameError as CharSequence? })
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            ChangeObserver { errorEvent ->
                // A failed save shows the general error, once per event.
                (errorEvent as ConsumableValue<*>).contentIfNotHandled?.let {
                    showSnackbar(getString(R.string.general_error))
                }
            }
        )
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            ChangeObserverDelegate { loading ->
                binding.placeHolder.isGone = !(loading as Boolean)
            }
        )
        // The button shows once there is customization data to save.
        viewModel.isNextEnabled.observe(viewLifecycleOwner, ChangeObserverDelegate { customizationData ->
            binding.nextButton.isVisible = customizationData != null
        })

        viewModel.colors.onEach { colors ->
            binding.pocketColorChips.isVisible = colors.size > 1
            if (colors.size > 1) {
                val chipIds = colors.mapIndexed { index, pocketColor ->
                    val view = layoutInflater.inflate(
                        R.layout.view_chip_circle,
                        binding.pocketColorChips,
                        false
                    ) as Chip
                    // A generated id lets the group check this chip and lets the change listener
                    // find it again by id.
                    view.id = View.generateViewId()
                    view.contentDescription = resources.getString(pocketColor.contentDescriptionResId)
                    view.setChipBackgroundColorResource(pocketColor.colorResId)
                    // The color is stored on the chip so the listener can read it back from
                    // whichever chip is checked.
                    view.setTag(R.id.pocketColor, pocketColor)
                    // INITIAL_VALUE is 0, so the first color starts checked.
                    if (index == INITIAL_VALUE) {
                        view.isChecked = true
                    }
                    binding.pocketColorChips.addView(view)
                    return@mapIndexed view.id
                }.toIntArray()
                binding.pocketColorChips.check(chipIds.first())
                // Visibility is decided again from the chip count: two colors leave the group
                // hidden, eight leave it shown.
                binding.pocketColorChips.isVisible = chipIds.size > 2
                // The border is set directly for the first color because the listener, attached
                // next, is not called for the check made above.
                binding.pocketColorBorder.background = resources.getDrawable(colors.first().colorResId, null)
                binding.pocketColorChips.setOnCheckedChangeListener check@{ group, checkedId ->
                    binding.pocketColorBorder.background =
                        resources.getDrawable((group.findViewById<Chip>(checkedId).getTag(R.id.pocketColor) as PocketColor).colorResId, null)
                }
            }
        }.launchIn(scope)
    }

    override fun initUI(binding: PocketCreationBinding) {
        binding.pocketNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Every keystroke is validated (as CustomizationTextWatcher does); a null sequence is skipped.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // validateName fills nameError, which the observer in bindViewModelAsync shows
                    // on the name input layout.
                    viewModel.validateName(s)
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.nextButton.setDebouncedClickAction {
            // Both arguments come from the same input field; what happens with them is left to the
            // subclass's onPocketNameEdited.
            viewModel.onPocketNameEdited(binding.pocketNameInput.editableText, binding.pocketNameInput.text)
        }
        binding.pocketItem.setOnClickListener {
            // Tapping the pocket flips the color chips' visibility, whatever the color count set
            // before.
            binding.pocketColorChips.isVisible = !binding.pocketColorChips.isVisible
        }
        // Tapping the pocket's icon opens the icon selection (the view model's icon click job).
        binding.pocketIcon.setOnClickListener {
            // The current input text is handed to the view model's onPocketNameChanged.
            viewModel.onPocketNameChanged(binding.pocketNameInput.text)
        }
    }

    companion object {
        /**
         * Index of the color chip that is checked when the chips are built.
         */
        const val INITIAL_VALUE = 0
    }
}
