/*
 * A header view that inflates its layout on construction, pads itself, and offers setters that
 * push a bank logo, name and subtitle into the bound child views.
 */
package de.talrato.c24.multibanking.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.databinding.ExternalBankHeaderBinding
import de.talrato.c24.multibanking.utils.adaptVisibility
import de.talrato.c24.multibanking.utils.dpToPx
import kotlin.jvm.JvmOverloads

/***
 * View to display bank header with dynamic logo
 */
class BankHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Created during construction, before init runs, so every setter can use the bound views right
     * away.
     */
    private val binding = ExternalBankHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The padding is converted from 8 dp and 16 dp, so it scales with screen density.
        val verticalPadding = dpToPx(8f).toInt()
        val horizontalPadding = dpToPx(16f).toInt()
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    fun setBankLogo(url: GraphicUrl?, placeholder: Int, imageLoader: ImageLoader) {
        // Loading, the placeholder and a null url are all left to imageLoader; this view only
        // supplies its image view.
        imageLoader.loadGraphic(context, binding.bankImageView, url, placeholder)
    }

    fun setBankName(name: String?) {
        binding.bankName.text = name
    }

    fun setSubtitle(type: String?, subtitle: String?) {
        with(binding) {
            // A null subtitle is formatted as an empty string, while type is passed on unchanged.
            accountType.text = context.getString(
                R.string.pfm_multistep_bank_login_subtitle_formatter,
                type,
                subtitle.orEmpty()
            )
            // Visibility is driven by type alone: a null or empty type passes false, whatever
            // subtitle holds.
            accountType.adaptVisibility(!type.isNullOrEmpty())
        }
    }
}
