/*
 * Shows a user's initials and, when given an image request, loads the picture through an injected
 * Coil ImageLoader, switching to the image only if loading succeeds. Each bind resets the view to
 * initials, then copies the request with this view's context, a UserImageRequestListener and the
 * image view as target, and enqueues it. Three properties style the initials, and their setters
 * push each value straight into the initials view. The init block fills those properties from
 * styled attributes.
 */
package de.talrato.c24.commonui.views.userimage

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import coil.ImageLoader
import coil.request.ImageRequest
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.ViewUserImageBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class UserImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    private val binding = ViewUserImageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is resolved lazily from Koin under a named qualifier, so the definition must be
     * registered before the first bind with a non-null request.
     */
    private val imageLoader: ImageLoader by inject(named("ImageLoaderAuthorizedDiKey"))

    /**
     * Property initializers store the value without running the setter. For that reason init
     * reassigns all three styling properties so they reach the view.
     */
    var backgroundColorTint: Int = ContextCompat.getColor(context, R.color.gray80)
        set(value) {
            field = value
            binding.userInitialsView.backgroundTintList = ColorStateList.valueOf(value)
        }

    var userInitialsColor: Int = ContextCompat.getColor(context, R.color.fontPrimary)
        set(value) {
            field = value
            binding.userInitialsView.setTextColor(value)
        }

    var userInitialsAppearance: Int = R.style.Text_Body_XS_Regular
        set(value) {
            field = value
            binding.userInitialsView.setTextAppearance(value)
        }

    init {
        // The attributes are read without defStyleAttr. Missing attributes fall back to the same
        // defaults as the property initializers.
        context.obtainStyledAttributes(attrs, StyleableIds.stripAttrs).run {
            backgroundColorTint = getColor(
                0,
                ContextCompat.getColor(context, R.color.gray80),
            )
            userInitialsAppearance =
                getResourceId(2, R.style.Text_Body_XS_Regular)
            userInitialsColor =
                getColor(1, ContextCompat.getColor(context, R.color.fontPrimary))
            // The TypedArray must be recycled after reading and must not be used afterwards.
            recycle()
        }
    }

    fun bind(userInitials: String, request: ImageRequest?) {
        // Every bind starts from initials, so a reused view shows no earlier user's image while
        // loading or when no request is given.
        binding.userInitialsView.text = userInitials
        binding.userInitialsView.visibility = View.VISIBLE
        binding.userImageView.visibility = View.GONE

        // With a null request nothing is loaded and the initials stay visible.
        request?.run {
            // The copy keeps the caller's data and options but sets its own listener and target.
            // Passing the same binding three times makes every callback act on this view.
            val newRequest =
                newBuilder(this@UserImageView.context)
                    .listener(UserImageRequestListener(binding, binding, binding))
                    .target(binding.userImageView)
                    .build()

            imageLoader.enqueue(newRequest)
        }
    }
}
