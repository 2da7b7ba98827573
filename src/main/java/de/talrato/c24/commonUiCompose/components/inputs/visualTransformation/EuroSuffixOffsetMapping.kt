/*
 * Ignores the given offset. Original offsets map to originalLength + 1, so "12" gives 3, and
 * transformed offsets map back to originalLength.
 */
package de.talrato.c24.commonUiCompose.components.inputs.visualTransformation

import androidx.compose.ui.text.input.OffsetMapping

class EuroSuffixOffsetMapping(originalText: String) : OffsetMapping {
    private val originalLength = originalText.length
    override fun originalToTransformed(offset: Int): Int = originalLength + 1
    override fun transformedToOriginal(offset: Int): Int = originalLength
}
