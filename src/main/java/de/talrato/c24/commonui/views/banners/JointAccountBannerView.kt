/*
 * Inflates the joint-account banner layout into an AppBarLayout and exposes its root and banner
 * text view, so callers can restyle it or change its text.
 */
package de.talrato.c24.commonui.views.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import de.talrato.c24.commonui.databinding.JointAccountBannerLayoutBinding

class JointAccountBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppBarLayout(context, attrs, defStyleAttr) {

    val rootLayout: ConstraintLayout
    val jointAccountBannerText: TextView

    init {
        // The binding stays local, so only the two views kept in fields remain reachable after
        // init.
        val binding = JointAccountBannerLayoutBinding.inflate(LayoutInflater.from(context), this)
        rootLayout = binding.root
        jointAccountBannerText = binding.jointAccountBannerText
    }
}
