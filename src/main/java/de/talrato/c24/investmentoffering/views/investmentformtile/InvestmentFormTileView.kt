package de.talrato.c24.investmentoffering.views.investmentformtile

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.base.filters.MoneyTextWatcher
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.investmentoffering.databinding.InvestmentFormTileBinding

/**
 * InvestmentFormTileView allows users to view and edit investment details, including
 * investment amount and duration. It provides customizable icons and tinting options
 * for start and edit actions, and supports toggling between view and input modes.
 */
@Suppress("TooManyFunctions")
class InvestmentFormTileView : ConstraintLayout {

    private val binding =
        InvestmentFormTileBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    private lateinit var amountWatcher: MoneyTextWatcher
    /**
     * Set only by amountWatcher; stays null until the amount text first changes.
     */
    private var investmentAmount: String? = null
    private var investmentDuration: String? = null

    /**
     * Determines whether input views are visible.
     */
    var showInputViews = false
        set(value) {
            // The edit icon calls updateInputVisibility directly, so this field may not match what
            // is shown.
            updateInputVisibility(value)
            field = value
        }

    /**
     * The icon displayed at the start of the view.
     */
    var startIcon: ActionIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.CHART_LINE)
        set(value) {
            binding.startIconView.setIcon(value)
            field = value
        }

    /**
     * The tint color for the start icon.
     */
    var startIconTint: ColorStateList? = ContextCompat.getColorStateList(context, R.color.fontSecondary)
        set(value) {
            binding.startIconView.setTint(value)
            field = value
        }

    /**
     * The icon displayed for editing actions.
     */
    var editIcon: ActionIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.PEN_TO_SQUARE)
        set(value) {
            binding.editIconView.setIcon(value)
            field = value
        }

    /**
     * The tint color for the edit icon.
     */
    var editIconTint: ColorStateList? = ContextCompat.getColorStateList(context, R.color.fontSecondary)
        set(value) {
            binding.editIconView.setTint(value)
            field = value
        }

    /**
     * Callback triggered when the duration field is clicked.
     */
    var onDurationClicked: () -> Unit = {}

    /**
     * Callback triggered when the save button is clicked.
     */
    var onSaveButtonClicked: (String?, String?) -> Unit = { _, _ -> }

    /**
     * Gets or sets the investment amount as text.
     */
    var investmentAmountText: String?
        get() = binding.investmentAmount.text.toString()
        set(value) {
            // A null value clears the label instead of formatting.
            binding.investmentAmountValue.text = value?.let { formatAmountOrFallback(context, it, false) }
            // Commas are the decimal separator in the input field. setText also fires
            // amountWatcher, registered in init.
            binding.investmentAmount.setText(value?.replace(".", ","))
        }

    /**
     * Gets or sets the investment duration as text.
     */
    var investmentDurationText: String?
        get() = investmentDuration
        set(value) {
            binding.investmentDurationValue.text = value
            binding.investmentDuration.setText(value)
            investmentDuration = value
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    init {
        // Must run before addTextChangedListener below, since amountWatcher is lateinit.
        initAmountWatcher()

        // Property setters do not run for default values, so init applies the default icons and
        // tints to the views here.
        with(binding) {
            startIconView.apply {
                setIcon(this@InvestmentFormTileView.startIcon)
                setTint(startIconTint)
                setBackgroundCircleDrawable(ContextCompat.getDrawable(context, R.color.backgroundBox))
            }

            editIconView.apply {
                setIcon(editIcon)
                setTint(editIconTint)
                setBackgroundCircleDrawable(ContextCompat.getDrawable(context, R.color.backgroundBox))
                setDebouncedClickAction { updateInputVisibility(true) }
            }

            investmentAmount.addTextChangedListener(amountWatcher)

            investmentDuration.setDebouncedClickAction {
                onDurationClicked.invoke()
            }

            saveButton.setDebouncedClickAction {
                // The getter reads the raw edit text, so the label shows the input as typed, not
                // the formatted form the setter writes.
                binding.investmentAmountValue.text = this@InvestmentFormTileView.investmentAmountText
                binding.investmentDurationValue.text = this@InvestmentFormTileView.investmentDuration
                // Arguments go duration first, then amount; the amount is the watcher's last
                // value, so it is null if the field was never edited.
                onSaveButtonClicked.invoke(
                    this@InvestmentFormTileView.investmentDurationText,
                    this@InvestmentFormTileView.investmentAmount,
                )
            }
        }
    }

    private fun initAmountWatcher() {
        amountWatcher = MoneyTextWatcher(binding.investmentAmount, true).apply {
            onValueChanged = { newText -> investmentAmount = newText.toString() }
        }
    }

    /**
     * Toggles the input visibility.
     */
    private fun updateInputVisibility(shouldShowInputs: Boolean) {
        with(binding) {
            // Posting defers focus changes until the view's queued work has run. The edit icon
            // gets the inverse flag, so it is focusable only while the inputs are hidden.
            inputContainer.post(TileFocusRunnable(shouldShowInputs, inputContainer))

            saveButton.post(TileHighlightRunnable(shouldShowInputs, saveButton))

            editIconView.post(TileAccessibilityRunnable(!shouldShowInputs, editIconView))

            // Set visibility of the separator
            separator.visibility = if (shouldShowInputs) VISIBLE else INVISIBLE
        }
    }

    fun setSaveButtonLoading(isLoading: Boolean) {
        binding.saveButton.setLoading(isLoading)
    }
}
