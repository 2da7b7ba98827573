/*
 * Implements the main tab toolbar as an AppBarLayout whose child views come from an inflated view
 * binding and are exposed as nullable properties. Click handlers for the bell, check24, message
 * and search icons are wrapped in ToolbarClickListener and set on the views directly. The profile
 * handler is instead kept in a field and read by the Compose avatar when it is clicked. The avatar
 * is drawn by setting Compose content on the profile view, and the disabled state retints the
 * icons and blocks their clicks. Loading visibility changes by posting a toggle task to the
 * progress bar.
 */
package de.talrato.c24.commonUiCompose.componentsview.maintabtoolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.ImageLoader
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.UserImage
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.databinding.MainTabToolbarBinding
import de.talrato.c24.commonui.views.bubbletextview.BubbleTextView
import de.talrato.c24.commonui.views.fontawesome.FontAwesome
import de.talrato.c24.commonui.views.maintabtoolbar.MainTabToolbarView
import kotlinx.coroutines.Job

class MainTabToolbarComposableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.appBarLayoutStyle,
) : AppBarLayout(context, attrs, defStyleAttr), MainTabToolbarView {

    /**
     * Inflated once at construction. Each view property below starts as the matching binding view,
     * so reassigning a property to another view or to null redirects later calls such as the
     * listener setters and setToolbarDisabled.
     */
    private val binding = MainTabToolbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read on each avatar click rather than captured, so a listener set after renderAvatar still
     * applies; null makes the click do nothing.
     */
    var profileClick: ((View) -> Unit)? = null

    override var bellIcon: AppCompatImageView? = binding.bellIcon
    override var bellCounterView: BubbleTextView? = binding.bellCounterView
    var messageIcon: AppCompatImageView? = binding.messageIcon
    override var messageCounterView: BubbleTextView? = binding.messageCounterView
    override var check24Icon: AppCompatImageView? = binding.check24Icon
    var profileIcon: View? = binding.profile
    var toolbar: Toolbar? = binding.toolbar
    var progressBar: LottieAnimationView? = binding.progressBar
    override var searchIcon: FontAwesome? = binding.searchIcon

    var loadingJob: Job? = null

    /**
     * Replaces the profile view's Compose content on each call with a 38 dp, non-editable user
     * image built from the initials and the optional request and loaded through the given
     * imageLoader.
     */
    fun renderAvatar(
        imageLoader: ImageLoader,
        initials: String,
        avatarRequest: ImageRequest?,
    ) {
        binding.profile.setContent {
            val onClick: (() -> Unit) = {
                profileClick?.invoke(binding.profile)
            }
            UserImage(
                userImageData = UserImageData(
                    userInitials = initials,
                    editable = false,
                    imageRequest = avatarRequest,
                ),
                imageLoader = imageLoader,
                onClick = onClick,
                size = 38.dp,
            )
        }
    }

    /**
     * The same drawable instance is set on both the layout and the toolbar, so they show one
     * color.
     */
    fun setAppBarBackground(colorDrawable: ColorDrawable) {
        this.background = colorDrawable
        toolbar?.background = colorDrawable
    }

    override fun setOnBellIconClickListener(listener: ((View?) -> Unit)?) {
        // A null listener passes null to setOnClickListener, which removes the icon's click
        // handler.
        bellIcon?.setOnClickListener(listener?.let { ToolbarClickListener(it, ToolbarClickListener.BELL_CLICK) })
    }

    override fun setOnCheck24IconClickListener(listener: ((View?) -> Unit)?) {
        check24Icon?.setOnClickListener(listener?.let { ToolbarClickListener(it, ToolbarClickListener.CHECK24_CLICK) })
    }

    override fun setOnMessageIconClickListener(listener: ((View?) -> Unit)?) {
        messageIcon?.setOnClickListener(listener?.let { ToolbarClickListener(it, ToolbarClickListener.MESSAGE_CLICK) })
    }

    /**
     * Only stores the callback. It takes effect through the avatar's onClick, so renderAvatar must
     * have set up the profile content.
     */
    override fun setOnProfileIconClickListener(listener: ((View?) -> Unit)?) {
        profileClick = listener
    }

    override fun setOnSearchIconClickListener(listener: ((View?) -> Unit)?) {
        searchIcon?.setOnClickListener(listener?.let { ToolbarClickListener(it, ToolbarClickListener.SEARCH_CLICK) })
    }

    /**
     * Posting puts the toggle on the progress bar's UI thread queue, so this may be called from
     * any thread; nothing happens when progressBar is null.
     */
    fun setHasLoading(hasLoading: Boolean) {
        progressBar?.let {
            it.post(
                ToolbarViewToggleTask(
                    hasLoading,
                    it,
                )
            )
        }
    }

    /**
     * Disabled icons get the gray40 tint and enabled ones get fontPrimary. The tint covers the
     * message, bell and check24 icons, while clickability is switched on all five icon views.
     * Because setOnClickListener makes a view clickable again, setting a listener after disabling
     * undoes the block for that view.
     */
    fun setToolbarDisabled(isDisabled: Boolean) {
        val inactiveColor = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.gray40)
        )
        val iconsTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.fontPrimary)
        )

        val tintList = if (isDisabled) {
            inactiveColor
        } else {
            iconsTintList
        }

        messageIcon?.imageTintList = tintList
        bellIcon?.imageTintList = tintList
        check24Icon?.imageTintList = tintList

        messageIcon?.isClickable = !isDisabled
        bellIcon?.isClickable = !isDisabled
        check24Icon?.isClickable = !isDisabled
        profileIcon?.isClickable = !isDisabled
        searchIcon?.isClickable = !isDisabled
    }
}
