/*
 * A custom Toolbar that shows its title, subtitle, back caret and one multi-purpose cancel button
 * through the inflated C24ToolbarBinding instead of the platform's own title views. The init block
 * reads XML attributes once: it picks a button mode, sets which buttons are visible, sets the
 * title gravity and sets the texts and icons. The button mode also sets the hasSearch and hasInfo
 * flags, which later decide which ToolbarListener callback a tap on the cancel button reaches. The
 * title and margin overrides send the base Toolbar's API to the custom title and subtitle views.
 */
package de.talrato.c24.commonui.views.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.C24ToolbarBinding
import de.talrato.c24.commonui.extensions.ViewVisibilityRunner
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class C24ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Declared before every other property and before init, because the setters and the init block
     * below all reach into binding.
     */
    val binding = C24ToolbarBinding.inflate(LayoutInflater.from(context), this)
    private var pendingJob: Job? = null

    /**
     * The initializer stores the accent colour without running the setter, so no colour filter is
     * applied until something assigns this property.
     */
    var closingActionItemColor: Int = ContextCompat.getColor(context, R.color.colorAccent)
        set(value) {
            binding.cancelButton.setColorFilter(value)
            field = value
        }

    /**
     * Set only in init, from the button mode; read by the ToolbarListener overload of
     * setClosingCallback.
     */
    private var hasSearch: Boolean = false
    private var hasInfo: Boolean = false

    /**
     * Overrides the base setters so that any Toolbar or ActionBar title call writes into the
     * custom text views.
     */
    override fun setSubtitle(subtitle: CharSequence?) {
        this.toolbarSubTitle = subtitle?.toString()
    }

    override fun setTitle(text: CharSequence?) {
        this.toolbarTitle = text?.toString()
    }

    /**
     * The margin getters return 0 when a view's layout params are not MarginLayoutParams; the
     * bottom margin is read from the subtitle and the others from the title.
     */
    override fun getTitleMarginBottom(): Int =
        (binding.customSubTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    override fun getTitleMarginEnd(): Int =
        (binding.customTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

    override fun getTitleMarginStart(): Int =
        (binding.customTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0

    override fun getTitleMarginTop(): Int =
        (binding.customTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

    /**
     * Kotlin property syntax calls the overridden setters below, so each margin goes to the same
     * view its single setter targets.
     */
    override fun setTitleMargin(start: Int, top: Int, end: Int, bottom: Int) {
        titleMarginStart = start
        titleMarginTop = top
        titleMarginEnd = end
        titleMarginBottom = bottom
    }

    /**
     * The margin setters cast to LinearLayout.LayoutParams and throw if the view has other params;
     * assigning layoutParams back makes the view lay out again.
     */
    override fun setTitleMarginBottom(bottomMargin: Int) {
        with(binding.customSubTitle) {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = bottomMargin
            this.layoutParams = layoutParams
        }
    }

    /**
     * Start and end margins are applied to both title and subtitle so the two stay aligned; top
     * goes only to the title and bottom only to the subtitle.
     */
    override fun setTitleMarginEnd(marginEnd: Int) {
        binding.customTitle.apply {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.marginEnd = marginEnd
            this.layoutParams = layoutParams
        }

        binding.customSubTitle.apply {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.marginEnd = marginEnd
            this.layoutParams = layoutParams
        }
    }

    override fun setTitleMarginStart(marginStart: Int) {
        binding.customTitle.apply {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = marginStart
            this.layoutParams = layoutParams
        }

        binding.customSubTitle.apply {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = marginStart
            this.layoutParams = layoutParams
        }
    }

    override fun setTitleMarginTop(marginTop: Int) {
        binding.customTitle.apply {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = marginTop
            this.layoutParams = layoutParams
        }
    }


    /**
     * Never returns null, since the comparison always yields true or false.
     */
    fun isClosingXVisible(): Boolean? =
        binding.cancelButton.visibility == View.VISIBLE

    /**
     * Cancels a still-active earlier animation first so only one runs at a time; the new job lives
     * in the caller's scope and ends when that scope is cancelled.
     */
    fun animateLoading(animReverse: Boolean, coroutineScope: CoroutineScope) {
        if (pendingJob?.isActive == true) {
            pendingJob?.cancel()
        }
        pendingJob = coroutineScope.launch {
            de.talrato.c24.commonui.views.toolbar.animateLoading(this@C24ToolbarView, animReverse)
        }
    }

    /**
     * Clears the title text and puts the drawable at the start side; a null id removes the icon.
     */
    fun setTitleIcon(@DrawableRes resourceId: Int?) {
        binding.customTitle.apply {
            text = null
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                resourceId?.let { ContextCompat.getDrawable(context, it) },
                null,
                null,
                null
            )
        }
    }

    var backButtonIcon: Drawable?
        get() = binding.caretButton.drawable
        set(drawable) {
            binding.caretButton.setImageDrawable(drawable)
        }

    var closingActionItem: Drawable?
        get() = binding.cancelButton.drawable
        set(drawable) {
            binding.cancelButton.setImageDrawable(drawable)
        }

    /**
     * Renames the JVM setter to updateToolbarTitle so it does not clash with the setToolbarTitle
     * function below.
     */
    @set:JvmName("updateToolbarTitle")
    var toolbarTitle: String?
        get() = binding.customTitle.text.toString()
        set(text) {
            binding.customTitle.text = text
        }

    /**
     * A null subtitle hides the view (GONE); any non-null value, even an empty one, shows it.
     */
    var toolbarSubTitle: String?
        get() = binding.customSubTitle.text.toString()
        set(text) {
            binding.customSubTitle.apply {
                visibility = if (text != null) View.VISIBLE else View.GONE
                this.text = text
            }
        }

    /** Sets the title shown in the toolbar, as [toolbarTitle] does. */
    fun setToolbarTitle(title: String?) {
        toolbarTitle = title
    }

    /**
     * Runs [onClose] on a click of the back caret or of the closing button, whichever the button
     * mode shows.
     */
    fun setClosingCallback(onClose: () -> Unit) {
        binding.caretButton.setOnClickListener { onClose() }
        binding.cancelButton.setOnClickListener { onClose() }
    }

    /**
     * Both button listeners are replaced, so this overload and the lambda overload override each
     * other on each call.
     */
    fun setClosingCallback(closeListener: ToolbarListener) {
        binding.caretButton.setOnClickListener { closeListener.onBackClicked() }
        // The cancel button also serves as search or info button, depending on the button mode
        binding.cancelButton.setOnClickListener {
            // hasSearch is checked first; for example, mode CARET_AND_INFO sets only hasInfo, so a
            // tap calls onInfoCLicked.
            when {
                hasSearch -> closeListener.onSearchClicked()
                hasInfo -> closeListener.onInfoCLicked()
                else -> closeListener.onCloseClicked()
            }
        }
    }

    /**
     * Resets the tint to the accent colour, replacing any closingActionItemColor set earlier.
     */
    fun setClosingImage(@DrawableRes id: Int) {
        binding.cancelButton.apply {
            setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
            setImageDrawable(ContextCompat.getDrawable(context, id))
        }
    }

    /**
     * setSearchVisible and setClosingXVisible both toggle the same cancel button; null counts as
     * false and hides it.
     */
    fun setSearchVisible(isSearchVisible: Boolean?) {
        binding.cancelButton.visibility = if (isSearchVisible == true) View.VISIBLE else View.GONE
    }

    fun setClosingXVisible(isClosingXVisible: Boolean?) {
        binding.cancelButton.visibility = if (isClosingXVisible == true) View.VISIBLE else View.GONE
    }

    /**
     * Inverted flag: true hides the button, and false or null shows it.
     */
    fun setClosingXGone(isClosingXGone: Boolean?) {
        binding.cancelButton.visibility = if (isClosingXGone == true) View.GONE else View.VISIBLE
    }

    fun setCaretVisible(isCaretVisible: Boolean?) {
        binding.caretButton.visibility = if (isCaretVisible == true) View.VISIBLE else View.GONE
    }

    fun setCaretButtonCallback(callback: () -> Unit) {
        binding.caretButton.setDebouncedClickAction { callback() }
    }

    // todo repetition here
    fun setLoading(isLoading: Boolean) {
        // Both updates are posted to the views' message queues, so they apply on a later UI-thread
        // pass; the two runners get opposite flags, so the loading bar and text container swap.
        binding.loadingBar.post(ViewVisibilityRunner(isLoading, binding.loadingBar))
        binding.textContainer.post(ViewVisibilityRunner(!isLoading, binding.textContainer))
    }

    /** The listener under the name some screens implement. */
    interface ClosingCallback : ToolbarListener

    /**
     * Which callback a cancel-button tap reaches depends on the button mode read in init; the
     * caret always calls onBackClicked.
     */
    interface ToolbarListener {
        fun onBackClicked()
        fun onCloseClicked()
        fun onSearchClicked()
        fun onInfoCLicked()
    }

    /**
     * Runs after every property initializer above, so the hasSearch and hasInfo values set here
     * are not reset to false afterwards.
     */
    init {
        // defStyleAttr defaults to textViewStyle, so a theme's text view style also supplies
        // defaults to these attributes.
        val attributeStyle = this.context.obtainStyledAttributes(attrs, StyleableIds.sliderAttrs, defStyleAttr, 0)

        var buttonMode = ToolbarButtonMode.CLOSING_X
        var titleAlignment = TitleAlignment.MIDDLE

        // The integer attribute is matched against enum ordinals; a value that matches none leaves
        // the CLOSING_X default, as does a missing attribute.
        if (attributeStyle.hasValue(R.styleable.C24Toolbar_buttonMode)) {
            val firstOrdinal = ToolbarButtonMode.CLOSING_X
            val tempButtonMode = attributeStyle.getInt(R.styleable.C24Toolbar_buttonMode, firstOrdinal.ordinal)
            when {
                tempButtonMode == ToolbarButtonMode.NONE.ordinal -> {
                    buttonMode = ToolbarButtonMode.NONE
                }
                tempButtonMode == ToolbarButtonMode.CARET.ordinal -> {
                    buttonMode = ToolbarButtonMode.CARET
                }
                tempButtonMode == ToolbarButtonMode.CLOSING_X.ordinal -> {
                    buttonMode = ToolbarButtonMode.CLOSING_X
                }
                tempButtonMode == ToolbarButtonMode.CARET_AND_CLOSING_X.ordinal -> {
                    buttonMode = ToolbarButtonMode.CARET_AND_CLOSING_X
                }
                tempButtonMode == ToolbarButtonMode.SEARCH.ordinal -> {
                    buttonMode = ToolbarButtonMode.SEARCH
                    hasSearch = true
                }
                tempButtonMode == ToolbarButtonMode.CARET_AND_SEARCH.ordinal -> {
                    buttonMode = ToolbarButtonMode.CARET_AND_SEARCH
                    hasSearch = true
                }
                tempButtonMode == ToolbarButtonMode.CARET_AND_INFO.ordinal -> {
                    buttonMode = ToolbarButtonMode.CARET_AND_INFO
                    hasInfo = true
                }
            }
        }

        // No attribute changes titleAlignment here, so the MIDDLE branch runs and the title is
        // centred horizontally.
        binding.customTitle.apply {
            when (titleAlignment) {
                TitleAlignment.LEFT -> {
                    gravity = Gravity.START
                }
                TitleAlignment.MIDDLE -> {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                TitleAlignment.RIGHT -> {
                    gravity = Gravity.END
                }
            }
        }

        val cancelButton = binding.cancelButton
        val caretButton = binding.caretButton
        // SEARCH and CLOSING_X share a layout, and so do the three CARET_AND_ modes; only
        // hasSearch or hasInfo tells them apart on click.
        when (buttonMode) {
            ToolbarButtonMode.NONE -> {
                cancelButton.visibility = View.GONE
                caretButton.visibility = View.GONE
            }
            ToolbarButtonMode.CARET -> {
                cancelButton.visibility = View.GONE
                caretButton.visibility = View.VISIBLE
            }
            ToolbarButtonMode.CLOSING_X, ToolbarButtonMode.SEARCH -> {
                cancelButton.visibility = View.VISIBLE
                caretButton.visibility = View.GONE
            }
            ToolbarButtonMode.CARET_AND_CLOSING_X, ToolbarButtonMode.CARET_AND_SEARCH,
            ToolbarButtonMode.CARET_AND_INFO -> {
                cancelButton.visibility = View.VISIBLE
                caretButton.visibility = View.VISIBLE
            }
        }

        // The title is written to the view directly, while the subtitle goes through
        // toolbarSubTitle so its visibility also updates.
        if (attributeStyle.hasValue(R.styleable.C24Toolbar_toolbarTitle)) {
            binding.customTitle.text = attributeStyle.getString(R.styleable.C24Toolbar_toolbarTitle)
        }
        if (attributeStyle.hasValue(R.styleable.C24Toolbar_toolbarSubTitle)) {
            toolbarSubTitle = attributeStyle.getString(R.styleable.C24Toolbar_toolbarSubTitle)
        }

        if (attributeStyle.hasValue(R.styleable.C24Toolbar_closingActionItem)) {
            closingActionItem = attributeStyle.getDrawable(R.styleable.C24Toolbar_closingActionItem)
        }

        // Assigning through the setter applies the colour filter to the cancel button at once.
        if (attributeStyle.hasValue(R.styleable.C24Toolbar_closingActionItemColor)) {
            closingActionItemColor =
                attributeStyle.getColor(R.styleable.C24Toolbar_closingActionItemColor, ContextCompat.getColor(this.context, R.color.colorAccent))
        }
        // The attribute holds a colour resource id; primaryBlue is used only when no resource id
        // can be read.
        if (attributeStyle.hasValue(R.styleable.C24Toolbar_backButtonIconTint)) {
            binding.caretButton.imageTintList =
                ContextCompat.getColorStateList(
                    this.context,
                    attributeStyle.getResourceId(R.styleable.C24Toolbar_backButtonIconTint, R.color.primaryBlue)
                )
        }
        // Releases the TypedArray; every attribute read has to come before this call.
        attributeStyle.recycle()
    }
}
