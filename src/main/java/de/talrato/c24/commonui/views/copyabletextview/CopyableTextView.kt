/*
 * Shows a title and a value text with a copy button inside a ConstraintLayout, styles both from
 * XML attributes and hands copy requests to a callback supplied by the caller. Construction
 * inflates the binding, reads the styled attributes in init and applies them to the title and
 * value TextViews. It then wires the input: a click on the whole view copies with copyTitle false,
 * a long press on the value passes copyTitle true, and the toggle image forwards to
 * onValueToggleCallback. After each copy request the copy button is swapped for a Lottie animation
 * until that animation ends.
 */
package de.talrato.c24.commonui.views.copyabletextview

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.CopyableTextViewBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

public class CopyableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    public val defStyleAttr: Int = R.style.CopyableTextView,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * A callback invoked when a value is to be copied.
     *
     * @param title the value of [dataLabel], or of [title] if no data label is set
     * @param text the value of [text]
     * @param copyTitle if [true] then copy the [title], else copy [text]
     * @return if the copy was successful. A failure is reported by [showCopyFailure]
     */
    @JvmName("applyOnCopyValueCallback")
    fun setOnCopyValueCallback(value: ((title: String, text: String, copyTitle: Boolean) -> Boolean)?) {
        onCopyValueCallback = value
    }

    /**
     * Called by copyValue; a false return and a null callback both end in the failure Toast.
     */
    public var onCopyValueCallback: ((title: String, text: String, copyTitle: Boolean) -> Boolean)? =
        null
    /**
     * Runs on a click of the toggle image; the view itself changes nothing on toggle.
     */
    public var onValueToggleCallback: (() -> Unit)? = null

    /**
     * Property initializers run in declaration order, so the binding exists before the view fields
     * below read from it; passing this attaches the inflated children to this layout.
     */
    private val binding: CopyableTextViewBinding =
        CopyableTextViewBinding.inflate(LayoutInflater.from(context), this)

    private val titleView: TextView = binding.title
    private val valueView: TextView = binding.text
    private val copyButton: ImageView = binding.copyButton
    private val lottieView: LottieAnimationView = binding.lottieView
    private val valueToggleView = binding.valueToggle

    /**
     * Mirrors the last value given to text, while the text getter reads from valueView.
     */
    private var currentText: CharSequence? = null
    private var currentTitle: CharSequence? = null
    /**
     * When non-null it replaces title, both as the first callback argument and in the failure
     * message.
     */
    public var dataLabel: CharSequence? = null

    public var animateTextChange: Boolean = true


    /**
     * The family is applied with NORMAL style; init applies textStyle after this, so for example
     * bold survives the family change.
     */
    private fun setFontFamily(fontFamily: String) {
        val tf = Typeface.create(fontFamily, Typeface.NORMAL)
        valueView.typeface = tf
    }

    private fun setNewText(value: CharSequence?) {
        valueView.text = value
    }

    private fun setTextAppearance(id: Int) {
        valueView.setTextAppearance(id)
    }

    private fun setTextSize(newSize: Float) {
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
    }

    /**
     * Each attribute is applied only when present, so an absent one leaves the current text,
     * title, label or hint untouched.
     */
    private fun setTextsToViews(a: TypedArray) {
        with(a) {
            getString(R.styleable.CopyableTextView_android_text)?.let { text = it }
            getString(8)?.let { title = it }
            getString(R.styleable.CopyableTextView_dataLabel)?.let { dataLabel = it }
            getString(R.styleable.CopyableTextView_android_hint)?.let { hint = it }
        }
        with(binding) {
            text.text = this@CopyableTextView.text
            title.text = this@CopyableTextView.title
        }
    }

    private fun setTitleFontFamily(fontFamily: String) {
        val tf = Typeface.create(fontFamily, Typeface.NORMAL)
        titleView.typeface = tf
    }

    private fun setTitleTextAppearance(id: Int) {
        titleView.setTextAppearance(id)
    }

    private fun setTitleTextSize(newSize: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
    }

    /**
     * The label is dataLabel if set, else title; for example with dataLabel null and title
     * "Account" the callback receives "Account".
     */
    private fun copyValue(copyTitle: Boolean) {
        onCopyValueCallback?.let {
            it(
                "${dataLabel ?: title}",
                "$text",
                copyTitle,
            ).let { success ->
                showCopyFailure(success)
            }
        } ?: showCopyFailure(false)

        // The button is hidden and the animation started whatever the callback returned; the
        // listener set in init shows the button again when the animation ends.
        copyButton.isVisible = false
        lottieView.isVisible = true
        lottieView.playAnimation()
    }

    /**
     * Does nothing on true; on false shows a long Toast with the label formatted into
     * content_copy_failed.
     */
    private fun showCopyFailure(success: Boolean) {
        if (!success) {
            Toast.makeText(
                context,
                context.getString(R.string.content_copy_failed, (dataLabel ?: title)),
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    public var text: CharSequence?
        get() = valueView.text
        set(value) {
            setNewText(value)
            currentText = value
        }

    /**
     * JvmName avoids the clash with the setter generated for the title property.
     */
    @JvmName("applyTitle")
    fun setTitle(value: CharSequence?) {
        title = value
    }

    public var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
            // Null or blank hides the title, so "  " leaves it hidden while "Name" shows it.
            titleView.isVisible = value != null && value.isNotBlank()
            currentTitle = value
        }

    /**
     * For this and the following nullable properties, assigning null keeps the current value, and
     * the getter reads straight from the TextView.
     */
    public var gravity: Int?
        get() = valueView.gravity
        set(value) {
            value?.let { valueView.gravity = it }
        }

    public var titleGravity: Int?
        get() = titleView.gravity
        set(value) {
            value?.let { titleView.gravity = it }
        }

    public var hint: String?
        get() = valueView.hint?.toString()
        set(value) {
            valueView.hint = value
        }

    public var textAlignment: Int?
        get() = valueView.textAlignment
        set(value) {
            value?.let { valueView.textAlignment = it }
        }

    public var includeFontPadding: Boolean?
        get() = valueView.includeFontPadding
        set(value) {
            value?.let { valueView.includeFontPadding = it }
        }

    public fun setTextColor(color: Int) {
        valueView.setTextColor(color)
    }

    public fun setTextColor(color: ColorStateList?) {
        valueView.setTextColor(color)
    }

    public fun setTitleTextColor(color: Int) {
        titleView.setTextColor(color)
    }

    public fun setTitleTextColor(color: ColorStateList?) {
        titleView.setTextColor(color)
    }

    public fun setToggleImage(@DrawableRes resId: Int) {
        valueToggleView.setImageResource(resId)
    }

    /**
     * Null keeps the current visibility; false uses GONE, so the toggle frees its space in the
     * layout.
     */
    public fun setValueToggleVisible(isVisible: Boolean?) {
        isVisible?.let {
            valueToggleView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Attributes are applied in sequence, so an appearance set first is overridden by the explicit
     * size, colour, family and style read after it, for the title and the value alike.
     */
    init {

        // The R.styleable.CopyableTextView indices below are used as positions in the array
        // obtained for StyleableIds.buttonAttrs.
        val a = context.obtainStyledAttributes(
            attrs,
            StyleableIds.buttonAttrs,
            0,
            defStyleAttr,
        )

        if (a.hasValue(12)) {
            textAlignment = a.getInt(12, 0)
        }

        if (a.hasValue(R.styleable.CopyableTextView_titleTextGravity)) {
            titleGravity = a.getInt(R.styleable.CopyableTextView_titleTextGravity, 0)
        }
        if (a.hasValue(R.styleable.CopyableTextView_titleTextAppearance)) {
            setTitleTextAppearance(
                a.getResourceId(R.styleable.CopyableTextView_titleTextAppearance, 0),
            )
        }
        if (a.hasValue(12)) {
            textAlignment = a.getInt(12, 0)
        }
        if (a.hasValue(R.styleable.CopyableTextView_titleTextSize)) {
            setTitleTextSize(
                a.getDimensionPixelSize(
                    R.styleable.CopyableTextView_titleTextSize,
                    0,
                ).toFloat(),
            )
        }

        if (a.hasValue(R.styleable.CopyableTextView_titleTextColor)) {
            setTitleTextColor(a.getColor(R.styleable.CopyableTextView_titleTextColor, 0))
        }

        a.getString(R.styleable.CopyableTextView_titleFontFamily)?.let {
            setTitleFontFamily(it)
        }

        if (a.hasValue(R.styleable.CopyableTextView_titleTextStyle)) {
            // Passing the current typeface keeps the family set just above and only adds the
            // style, for example 1 for bold.
            titleView.setTypeface(titleView.typeface, a.getInteger(R.styleable.CopyableTextView_titleTextStyle, 0))
        }

        if (a.hasValue(R.styleable.CopyableTextView_android_textAppearance)) {
            setTextAppearance(a.getResourceId(R.styleable.CopyableTextView_android_textAppearance, 0))
        }

        if (a.hasValue(R.styleable.CopyableTextView_android_textAlignment)) {
            textAlignment = a.getInt(R.styleable.CopyableTextView_android_textAlignment, 0)
        }

        if (a.hasValue(R.styleable.CopyableTextView_android_textSize)) {
            // getDimensionPixelSize yields whole pixels, which is why setTextSize uses
            // COMPLEX_UNIT_PX; at a scaled density of 2.0, 16sp becomes 32 px.
            setTextSize(a.getDimensionPixelSize(R.styleable.CopyableTextView_android_textSize, 0).toFloat())
        }

        if (a.hasValue(4)) {
            gravity = a.getInt(4, 0)
        }

        if (a.hasValue(R.styleable.CopyableTextView_android_includeFontPadding)) {
            includeFontPadding = a.getBoolean(R.styleable.CopyableTextView_android_includeFontPadding, false)
        }

        if (a.hasValue(R.styleable.CopyableTextView_android_textColor)) {
            setTextColor(a.getColor(R.styleable.CopyableTextView_android_textColor, 0))
        }
        a.getString(R.styleable.CopyableTextView_android_fontFamily)?.let {
            setFontFamily(it)
        }
        if (a.hasValue(R.styleable.CopyableTextView_android_textStyle)) {
            valueView.setTypeface(valueView.typeface, a.getInteger(R.styleable.CopyableTextView_android_textStyle, 0))
        }

        // Texts are applied after all styling and before recycle, since the array must not be read
        // once recycled.
        setTextsToViews(a)

        a.recycle()

        // A click anywhere on the layout copies, going through setDebouncedClickAction.
        setDebouncedClickAction { copyValue(copyTitle = false) }
        // The copy button is shown again only once the animation has ended
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Restores the resting state that copyValue changed: button visible, animation hidden.
            override fun onAnimationEnd(animation: Animator) {
                copyButton.isVisible = true
                lottieView.isVisible = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Returning true consumes the long press, so no click, and no second copy, follows it.
        valueView.setOnLongClickListener {
            copyValue(copyTitle = true)
            true
        }
        // Routed through setDebouncedClickAction like the copy click.
        valueToggleView.setDebouncedClickAction {
            onValueToggleCallback?.invoke()
        }
    }
}
