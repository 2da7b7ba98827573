/*
 * Renders one booked transaction row with a counterpart, an optional two-part subtitle, a signed
 * EUR amount, an unseen marker and a leading icon. The icon is either fetched from a URL or drawn
 * from a FontAwesome glyph. State enters through property setters and methods that write straight
 * into the private binding. discreetModeEnabled is read only when amount is set and iconColor only
 * when loadIcon runs, so both must be assigned first. The subcategory area forwards debounced taps
 * to the replaceable onEditSubCategoryClicked callback, while clicks, performClick and background
 * colour on this view go to the inner card.
 */
package de.talrato.c24.base.views.transactions

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.load
import coil.request.CachePolicy
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatSignedCurrency
import de.talrato.c24.account.pages.savingsRules.selection.screen.createInsetLayerDrawable
import de.talrato.c24.base.databinding.ViewTransactionBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.extensions.ClearBackgroundAction
import de.talrato.c24.base.extensions.ShowCircleBackgroundAction
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import kotlin.jvm.JvmOverloads

/**
 * This composite view inflates a basic transaction layout and provides access to its sub components
 */
class TransactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op. The click action set in init reads this property on each tap, so
     * reassigning it later still takes effect.
     */
    var onEditSubCategoryClicked: () -> Unit = { }

    var discreetModeEnabled: Boolean = false

    var amount: String? = null
        set(value) {
            // The blur follows whatever discreetModeEnabled holds at this moment, and toggling the
            // flag afterwards changes nothing until amount is set again.
            binding.transactionAmount.setBlurModeEnabled(discreetModeEnabled)

            val formattedAmount = value?.toDoubleOrNull()?.formatSignedCurrency("EUR")
            binding.transactionAmount.text = formattedAmount
            setAmountTextColor(value)
            field = value
        }

    /**
     * The colour depends only on a minus sign in the raw string, not on parsing: "-3.20" gives
     * fontPrimary, while "0", "3.20" and null give gradientGreen70.
     */
    private fun setAmountTextColor(amount: String?) {
        val color =
            if (amount?.contains("-") == true) {
                R.color.fontPrimary
            } else {
                R.color.gradientGreen70
            }
        binding.transactionAmount.textColor = ContextCompat.getColor(context, color)
    }

    var markAsUnseen: Boolean = false
        set(value) {
            // Unseen rows use the medium sans-serif weight on the counterpart, both subtitle parts
            // and the amount, and show the new icon. Setting false restores the default typeface
            // and hides the icon.
            val typeface = if (value) {
                Typeface.create("sans-serif-medium", Typeface.NORMAL)
            } else {
                Typeface.DEFAULT
            }
            binding.transactionCounterPart.typeface = typeface
            binding.transactionSubTitleFirst.typeface = typeface
            binding.transactionSubTitleCategory.typeface = typeface
            binding.transactionAmount.setTypeface(typeface)

            binding.transactionNewIcon.isVisible = value
            field = value
        }

    var iconStyle: String? = null
    var iconColor: Int? = null

    var subTitleText: CharSequence?
        get() = binding.transactionSubTitleFirst.text
        set(value) {
            binding.transactionSubTitleFirst.apply {
                isVisible = value.isNullOrBlank().not()
                text = value
            }

            updateSubTitleVisibility()
        }

    var subTitleCategoryText: CharSequence?
        get() = binding.transactionSubTitleCategory.text
        set(value) {
            binding.transactionSubTitleCategory.apply {
                isVisible = value.isNullOrBlank().not()
                text = value
            }
            updateSubTitleVisibility()
        }

    /**
     * Declared after the properties above, which is harmless: their setters run only after
     * construction, and the initial values of amount and markAsUnseen are stored without calling
     * the setters.
     */
    private val binding = ViewTransactionBinding.inflate(LayoutInflater.from(context), this)

    init {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)

        // The lambda looks up onEditSubCategoryClicked when a tap arrives, not when the action is
        // attached.
        binding.subCategoryContainer.setDebouncedClickAction {
            onEditSubCategoryClicked()
        }
    }

    // The subtitle row is shown as long as at least one of its parts is shown
    private fun updateSubTitleVisibility() {
        // The row stays visible while either part is not GONE, and the setters make a part GONE
        // when its text is null or blank.
        val subTitleVisible =
            !binding.transactionSubTitleFirst.isGone || !binding.transactionSubTitleCategory.isGone
        binding.transactionSubTitle.isVisible = subTitleVisible
    }

    /**
     * Picks the first non-blank of counterpartName and fallbackName. With neither, "0" or "15"
     * gives counterpart_no_sender, and "-15" or null gives counterpart_no_recipient.
     */
    fun updateCounterpartName(counterpartName: String?, fallbackName: String?, amount: String?) {
        binding.transactionCounterPart.text =
            if (!counterpartName.isNullOrBlank()) {
                counterpartName
            } else if (!fallbackName.isNullOrBlank()) {
                fallbackName
            } else if (amount != null && amount.toDouble() >= 0) {
                context.getString(R.string.counterpart_no_sender)
            } else {
                context.getString(R.string.counterpart_no_recipient)
            }
    }

    fun loadIcon(icon: String?, imageLoader: ImageLoader) {
        // A null icon leaves the current image and background untouched.
        icon?.let {
            val context = binding.iconContainer.context
            val iconImageView = binding.transactionIcon
            // iconColor is used as a colour resource id for the glyph tint and falls back to
            // primaryBlue.
            val color = iconColor ?: R.color.primaryBlue

            // Strings that URLUtil accepts as URLs are fetched, and anything else is taken as a
            // FontAwesome glyph code and drawn locally.
            if (URLUtil.isValidUrl(icon)) {

                val uri = Uri.parse(icon)?.buildUpon()
                    ?.scheme("https")
                    ?.build()

                // An exchange glyph in an inset layer is passed as the background drawable,
                // together with actions that either show a circle background on the icon view or
                // clear it.
                imageLoader.loadLayered(
                    uri = uri,
                    imageView = iconImageView,
                    backgroundDrawable = createInsetLayerDrawable(
                        textDrawable = TextDrawable(context).apply {
                            setFontAwesomeIcon(
                                12f,
                                ContextCompat.getColor(context, color),
                                FontAwesomeStyle.LIGHT,
                                FontAwesomeIcon.EXCHANGE.code
                            )
                        }
                    ),
                    ShowCircleBackgroundAction(iconImageView),
                    ClearBackgroundAction(iconImageView)
                )
            } else {

                // The icon string itself is the glyph code here, drawn in the same inset layer
                // style as the URL fallback.
                val insetLayerDrawable = createInsetLayerDrawable(
                    textDrawable = TextDrawable(context).apply {
                        setFontAwesomeIcon(
                            12f,
                            ContextCompat.getColor(context, color),
                            FontAwesomeStyle.LIGHT,
                            it
                        )
                    }
                )

                // The same drawable serves as image, placeholder and error, so the glyph appears
                // whatever the load outcome, and the network cache is disabled for this local
                // drawable.
                iconImageView.load(insetLayerDrawable) {
                    networkCachePolicy(CachePolicy.DISABLED)
                    placeholder(insetLayerDrawable)
                    error(insetLayerDrawable)
                }
                // Sets the circle shape behind the glyph after the load request is issued.
                iconImageView.setBackgroundResource(R.drawable.circle_shape_200dp)
            }
        }
    }

    /**
     * Delegates to the card so programmatic clicks reach the listener registered through
     * setOnClickListener.
     */
    override fun performClick(): Boolean {
        return binding.transactionCard.performClick()
    }

    /**
     * Colours the card instead of the frame, so the frame keeps the selectable background set in
     * init.
     */
    override fun setBackgroundColor(color: Int) {
        binding.transactionCard.setCardBackgroundColor(color)
    }

    /**
     * When visible, the subcategory area gets a ripple background, the edit icon and primaryBlue
     * category text. When hidden, it loses the background and icon and uses fontSecondary.
     */
    fun setCategoryEditButtonVisible(visible: Boolean) {
        if (visible) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            binding.subCategoryContainer.setBackgroundResource(outValue.resourceId)
        } else {
            binding.subCategoryContainer.background = null
        }

        binding.categoryEditIcon.isVisible = visible

        val textColor = if (visible) {
            R.color.primaryBlue
        } else {
            R.color.fontSecondary
        }
        val color = ContextCompat.getColor(context, textColor)
        binding.transactionSubTitleCategory.setTextColor(color)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.transactionCard.setOnClickListener(listener)
    }

    fun setRoundedCorners(cardViewCornerType: CornerType) {
        binding.transactionCard.setCornerType(cardViewCornerType)
    }
}
