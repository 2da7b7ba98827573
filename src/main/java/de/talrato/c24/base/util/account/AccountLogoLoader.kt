package de.talrato.c24.base.util.account

import android.webkit.URLUtil
import android.widget.ImageView
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.imageloader.ImageLoader

/**
 * Utility to load bank logo in different views
 */
object AccountLogoLoader {

    /**
     * Loads an image from given [url] into [imageView]. It also takes into consideration if the [url] is valid and/or
     * if the [isJoint]
     * and [isSecondary] flags are set.
     * - if the [url] is a valid url, it will be used as the target photo for the [imageView]
     * - if not, and the flags [isJoint] and [isSecondary] are marked as true the based fallback joint logo image
     * will be used
     * - if not, and only the flag [isJoint] is marked as true the round C24 logo will be used
     * - if not, and [url] is null the target fallback image will be used
     * - if not. and [url] is not a valid url the bank url will be prepended with our base url and loaded
     */
    fun loadLogo(
        imageLoader: ImageLoader,
        imageView: ImageView,
        url: String?,
        isJoint: Boolean,
        isSecondary: Boolean
    ) {
        // Branch order matters: a valid URL wins over the joint flags, and the joint checks come
        // before the null check, so a joint account with a null url still shows a joint or round
        // logo.
        when {
            // URLUtil.isValidUrl returns false for null, so the url!! below cannot throw.
            URLUtil.isValidUrl(url) -> {
                imageLoader.loadResource(
                    imageView,
                    url!!,
                    if (isJoint && isSecondary) {
                        R.drawable.ic_joint_account_fallback
                    } else {
                        R.drawable.ic_bank_logo_fallback
                    }
                )
            }
            isJoint && isSecondary -> {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        R.drawable.ic_joint_account_fallback
                    )
                )
            }
            isJoint -> {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        R.drawable.ic_c24_logo_round
                    )
                )
            }
            // Reached only for non-joint accounts, so a null url never gets the image host prefix.
            url == null -> {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        R.drawable.ic_bank_logo_fallback
                    )
                )
            }
            else -> {
                imageLoader.loadResource(
                    imageView,
                    "https://images.example/$url",
                    R.drawable.ic_bank_logo_fallback
                )
            }
        }
    }

    /**
     * Loads a single image from given [url] into [imageView], treating the account as not secondary.
     * See [loadLogo] for the rules that apply.
     */
    fun loadLogoSingle(
        imageLoader: ImageLoader,
        imageView: ImageView,
        url: String?,
        isJoint: Boolean
    ) = loadLogo(
        imageLoader = imageLoader,
        imageView = imageView,
        url = url,
        isJoint = isJoint,
        isSecondary = false
    )
}
