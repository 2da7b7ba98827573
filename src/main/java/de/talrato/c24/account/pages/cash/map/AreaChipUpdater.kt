/*
 * Switches the reload chip between its idle look and its loading look each time a loading flag
 * arrives.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.BarcodeBinding

class AreaChipUpdater(private val binding: BarcodeBinding, private val fragment: CashMapFragment) :
    (Boolean) -> Unit {

    override fun invoke(loading: Boolean) = with(binding.reloadButton) {
        // Every call builds a fresh spinner tinted with the accent colour through SRC_ATOP, so no
        // spinner started by an earlier call is reused.
        val progressDrawable = CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(context, R.color.colorAccent),
                    BlendModeCompat.SRC_ATOP
                )
            )
            // Started only while loading, which is the only time the close icon is shown.
            if (loading) start()
        }

        (closeIcon as? CircularProgressDrawable)?.stop()
        // The previous spinner is stopped just before it is replaced, so an old animation does not
        // keep running after it is swapped out.
        closeIcon = progressDrawable
        // While loading, the chip icon is hidden and the chip takes no clicks until a later call
        // with false restores both.
        isChipIconVisible = !loading
        isClickable = !loading
        isCloseIconVisible = loading

        text = if (loading) fragment.getString(R.string.cash_map_area_chip_loading) else fragment.getString(R.string.cash_map_area_chip)
    }
}
