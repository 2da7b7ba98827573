/*
 * Builds a terms-and-conditions row from a generated layout binding, made of a checkbox, an
 * HTML-capable text, an optional title, a custom icon, an error text and an underline.
 * Construction inflates the layout, caches the child views, puts the row in its non-error look,
 * applies any XML attributes and finally installs the checkbox tint list. Most setters forward
 * directly to one child view, while errorText switches the error text, checkbox tint and underline
 * colour together. The checkbox state survives saving and restoring because it is stored in a
 * Bundle alongside the parent's state.
 */
package de.talrato.c24.commonui.views.termsandconditions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import de.c24.bankapp.R
import de.talrato.c24.commonui.databinding.TermsAndConditionsBinding
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView
import de.talrato.c24.commonui.views.iconized.IconizedMarker

/**
 * Implements the IconizedMarker members by routing the icon setters and listeners to
 * customIconView and the error look to errorText.
 */
class TermsAndConditionsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IconizedMarker {

    private val binding: TermsAndConditionsBinding
    val htmlTextView: HtmlTextView
    val errorTextView: TextView
    val checkBox: AppCompatCheckBox
    private val titleView: TextView
    private val underlineView: View
    override val customIconView: AppCompatImageView

    // Property initializers run in declaration order before the init block, so both colours are
    // already resolved when init sets errorText to null.
    @ColorInt private val errorColor: Int = ContextCompat.getColor(context, R.color.stateError)

    @ColorInt private val underlineColor: Int = ContextCompat.getColor(context, R.color.iconized_item_underline)

    @JvmField
    var checkedFlag: Boolean = false

    // The errorText property setter already compiles to setErrorText(CharSequence?), so this
    // function needs another JVM name to avoid a signature clash; Java callers see it as
    // applyErrorText.
    @JvmName("applyErrorText")
    fun setErrorText(value: CharSequence?) {
        errorText = value
    }

    override var errorText: CharSequence?
        get() = errorTextView.text
        set(errorText) {
            // Null and an empty sequence both count as "no error" and restore the default checkbox
            // tint and underline colour.
            if (errorText == null || errorText.isEmpty()) {
                errorTextView.text = null
                errorTextView.visibility = GONE
                checkBox.buttonTintList = ContextCompat.getColorStateList(
                    context,
                    R.color.checkbox_default_tint
                )
                underlineView.setBackgroundColor(underlineColor)
            } else {
                // A non-empty value shows the message, colours it with errorColor and tints both
                // the checkbox and the underline with the error colours.
                errorTextView.text = errorText
                errorTextView.setTextColor(errorColor)
                errorTextView.visibility = VISIBLE
                checkBox.buttonTintList = ContextCompat.getColorStateList(
                    context,
                    R.color.checkbox_error_tint
                )
                underlineView.setBackgroundColor(errorColor)
            }
        }

    val title: CharSequence
        get() = titleView.text

    var text: CharSequence
        get() = htmlTextView.text
        set(text) {
            htmlTextView.text = text
        }

    var supportButtonTintList: ColorStateList?
        get() = checkBox.supportButtonTintList
        set(list) {
            checkBox.supportButtonTintList = list
        }

    init {
        // The layout is inflated into this FrameLayout, and every view field below is taken from
        // the binding before anything uses it.
        binding = TermsAndConditionsBinding.inflate(LayoutInflater.from(context), this)
        htmlTextView = binding.termsAndConditionsText
        errorTextView = binding.termsAndConditionsErrorText
        checkBox = binding.termsAndConditionsCheckbox
        titleView = binding.termsAndConditionsTitle
        underlineView = binding.designLine
        customIconView = binding.termsAndConditionsImage
        // Must come after the view fields are assigned, because the setter touches errorTextView,
        // checkBox and underlineView.
        errorText = null
        // Tapping the text toggles the checkbox just as tapping the box does, so a listener set
        // through setOnCheckedChangeListener fires for both.
        htmlTextView.setOnClickListener { checkBox.toggle() }

        if (attrs != null) {
            val attributes = intArrayOf(
                android.R.attr.title,
                android.R.attr.text,
                android.R.attr.checked,
                android.R.attr.textColor,
                android.R.attr.textAppearance,
                R.attr.customIcon,
                R.attr.customIconBackground,
                R.attr.htmlText,
                R.attr.showUnderline,
                R.attr.textSize,
                R.attr.alignTextToCheckbox
            )

            // obtainStyledAttributes expects the attribute ids in ascending order, and after
            // sorting, index i of the typed array matches attributes[i] rather than the order
            // written above.
            attributes.sort()

            val typedArray = context.obtainStyledAttributes(
                attrs, attributes, 0, 0
            )

            // Only attributes actually given in XML are applied, in sorted id order, so when both
            // text and htmlText are set, the one with the larger id is applied last and its
            // content remains.
            for (i in 0 until attributes.size) {
                if (typedArray.hasValue(i)) {
                    val attribute = attributes[i]

                    if (android.R.attr.title == attribute) {
                        setTitle(typedArray.getText(i))
                    } else if (R.attr.customIcon == attribute) {
                        setCustomDrawable(typedArray.getDrawable(i))
                    } else if (R.attr.customIconBackground == attribute) {
                        setCustomDrawableBackground(typedArray.getDrawable(i))
                    } else if (android.R.attr.text == attribute) {
                        text = typedArray.getText(i)
                    } else if (android.R.attr.textAppearance == attribute) {
                        setTextAppearance(typedArray.getResourceId(0, 0))
                    } else if (android.R.attr.checked == attribute) {
                        setChecked(typedArray.getBoolean(i, false))
                    } else if (android.R.attr.textColor == attribute) {
                        setTextColor(typedArray.getColor(i, Color.WHITE))
                    } else if (R.attr.htmlText == attribute) {
                        htmlTextView.renderHtml(typedArray.getString(i), null)
                    } else if (R.attr.showUnderline == attribute) {
                        // An explicit showUnderline of false hides the underline, and the fallback
                        // of true only matters if the value cannot be read.
                        setUnderlineVisibility(typedArray.getBoolean(i, true))
                    } else if (R.attr.textSize == attribute) {
                        setTextSize(typedArray.getDimensionPixelSize(attributes.size - 1, 0))
                    } else if (R.attr.alignTextToCheckbox == attribute && typedArray.getBoolean(
                            i,
                            false
                        )
                    ) {
                        // align the checkbox with the text and place the title above the text
                        val constraintSet = ConstraintSet()
                        // Cloning first keeps every other constraint of the root layout, so only
                        // the three connections below change.
                        constraintSet.clone(binding.root)
                        // Tying the checkbox's top and bottom to the text's top and bottom centres
                        // the box vertically on the text, and the third connection puts the title
                        // directly above the text.
                        constraintSet.connect(
                            R.id.termsAndConditionsCheckbox,
                            ConstraintSet.TOP,
                            R.id.termsAndConditionsText,
                            ConstraintSet.TOP,
                            0
                        )
                        constraintSet.connect(
                            R.id.termsAndConditionsCheckbox,
                            ConstraintSet.BOTTOM,
                            R.id.termsAndConditionsText,
                            ConstraintSet.BOTTOM,
                            0
                        )
                        constraintSet.connect(
                            R.id.termsAndConditionsTitle,
                            ConstraintSet.BOTTOM,
                            R.id.termsAndConditionsText,
                            ConstraintSet.TOP,
                            0
                        )
                        constraintSet.applyTo(binding.root)
                        // Clearing the text padding keeps it from offsetting the text's edges,
                        // which the checkbox is now tied to.
                        binding.termsAndConditionsText.setPadding(0, 0, 0, 0)
                        binding.termsAndConditionsCheckbox.gravity = Gravity.CENTER
                    }
                }
            }
            // The typed array is recycled once all attributes have been read and before init
            // continues.
            typedArray.recycle()
        }

        // The first matching state wins, so a checked box uses the checked colour even when
        // disabled, an unchecked enabled box uses the normal colour, and the empty state set
        // catches everything else as disabled.
        supportButtonTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.iconized_item_checked),
                ContextCompat.getColor(context, R.color.iconized_item_normal),
                ContextCompat.getColor(context, R.color.iconized_item_disabled)
            )
        )
    }

    // region Save instance state

    override fun onSaveInstanceState(): Parcelable? {
        // The parent's state is nested under its own key so that onRestoreInstanceState can pass
        // it back unchanged.
        return bundleOf(
            "C24IconizedStateSuperClass" to super.onSaveInstanceState(),
            "StateCheckboxSelected" to checkBox.isChecked
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("C24IconizedStateSuperClass"))
            // Restoring goes through the checkbox, so a registered OnCheckedChangeListener fires
            // if the restored value differs from the current one.
            setChecked(state.getBoolean("StateCheckboxSelected"))
        } else {
            // A state that is not a Bundle is handed to the parent as it is.
            super.onRestoreInstanceState(state)
        }
    }

    // endregion

    // region Setters

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the parent and the checkbox change their enabled state, and the text, title and
        // icon keep theirs.
        binding.termsAndConditionsCheckbox.isEnabled = enabled
    }

    fun setChecked(checked: Boolean) {
        checkBox.isChecked = checked
    }

    fun setTitle(@StringRes resId: Int) {
        // A resource id of 0 hides the title instead of loading a string.
        if (resId != 0) {
            titleView.visibility = VISIBLE
            titleView.setText(resId)
        } else {
            titleView.visibility = GONE
        }
    }

    fun setTitle(text: CharSequence?) {
        // Only null hides the title, so an empty string leaves the title view visible with no
        // text.
        if (text != null) {
            titleView.visibility = VISIBLE
            titleView.text = text
        } else {
            titleView.visibility = GONE
        }
    }

    fun setText(@StringRes resId: Int) {
        htmlTextView.setText(resId)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkBox.setOnCheckedChangeListener(listener)
    }

    fun setTextAppearance(@StyleRes resId: Int) {
        htmlTextView.setTextAppearance(resId)
    }

    override fun setCustomDrawable(resId: Int) {
        // A resource id of 0 is treated like a null drawable and hides the icon.
        if (resId != 0) {
            setCustomDrawable(ContextCompat.getDrawable(context, resId))
        } else {
            setCustomDrawable(null)
        }
    }

    override fun setCustomDrawable(drawable: Drawable?) {
        // The icon is visible only while a drawable is set, and clearing it also removes the view
        // from layout.
        if (drawable != null) {
            customIconView.setImageDrawable(drawable)
            customIconView.visibility = VISIBLE
        } else {
            customIconView.setImageDrawable(null)
            customIconView.visibility = GONE
        }
    }

    override fun setCustomDrawableBackground(drawable: Drawable?) {
        customIconView.background = drawable
    }

    override fun setCustomDrawableBackground(resId: Int) {
        setCustomDrawableBackground(ContextCompat.getDrawable(context, resId))
    }

    override fun setOnCustomIconClickListener(listener: View.OnClickListener?) {
        customIconView.setOnClickListener(listener)
    }

    override fun setOnCustomIconLongClickListener(listener: View.OnLongClickListener?) {
        customIconView.setOnLongClickListener(listener)
    }

    fun setTextColor(@ColorInt color: Int) {
        htmlTextView.setTextColor(color)
    }

    fun setTextSize(size: Int) {
        // The size is taken as raw pixels with no density or font scaling, so 42 gives 42 px on
        // every screen.
        htmlTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    fun setUnderlineVisibility(isVisible: Boolean) {
        // Hiding uses GONE rather than INVISIBLE, so a hidden underline takes up no space.
        val visibility = if (isVisible) VISIBLE else GONE
        underlineView.visibility = visibility
    }

    // endregion

    companion object {
        const val defaultFlags = 0
    }
}
