/*
 * Shows each barcode bitmap it receives in the barCode image view.
 */
package de.talrato.c24.account.pages.cash.map

import android.graphics.Bitmap
import de.talrato.c24.account.databinding.BarcodeBinding

class BarCodeBitmapObserver(
    private val binding: BarcodeBinding
) : (Bitmap) -> Unit {
    override fun invoke(barcode: Bitmap) {
        binding.barCode.setImageBitmap(barcode)
    }
}
