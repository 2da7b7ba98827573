/*
 * Maps cursor offsets between raw amount text and its formatted form, where the formatted form may
 * add '.' grouping marks and other uncounted characters. The forward mapping counts digits, commas
 * and minus signs. The backward mapping subtracts the '.' marks before the cursor. Going forward,
 * a lone separator, with or without a leading minus, shifts by one; going back, only a bare
 * separator does.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount;

import androidx.compose.ui.text.input.OffsetMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class AmountOffsetMapping implements OffsetMapping {

    /**
     * Raw text as typed; only its content and length are read.
     */
    public final androidx.compose.ui.text.AnnotatedString original;

    /**
     * Formatted text shown in the field; its characters drive both mappings.
     */
    public final androidx.compose.ui.text.AnnotatedString transformed;

    public AmountOffsetMapping(androidx.compose.ui.text.AnnotatedString original, androidx.compose.ui.text.AnnotatedString transformed) {
        this.original = original;
        this.transformed = transformed;
    }

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public final int originalToTransformed(int offset) {
        androidx.compose.ui.text.AnnotatedString originalText = this.original;
        // For example, "," with offset 1 returns 2, whatever the formatted text is.
        if (StringsKt.contentEquals(originalText, ".") || StringsKt.contentEquals(originalText, "-.") || StringsKt.contentEquals(originalText, "-,") || StringsKt.contentEquals(originalText, ",")) {
            return offset + 1;
        }
        androidx.compose.ui.text.AnnotatedString transformedText = this.transformed;
        int transformedLength = transformedText.getText().length();
        String transformedString = transformedText.getText();
        // Offsets beyond the shown text clamp to its end.
        if (offset > transformedLength) {
            return transformedString.length();
        }
        // For each digit, comma or minus in the shown text, positions collects the offset just
        // after it; '.' and any other character are passed over.
        ArrayList positions = new ArrayList();
        int index = 0;
        int position = 0;
        while (index < transformedString.length()) {
            char character = transformedString.charAt(index);
            int nextPosition = position + 1;
            if (Character.isDigit(character) || character == ',' || character == '-') {
                positions.add(Integer.valueOf(position + 1));
            }
            index++;
            position = nextPosition;
        }
        // With the leading 0, entry k is where the cursor sits after k raw characters. For
        // "1.234,5" the list is [0,1,3,4,5,6,7], so raw offset 2 maps to 3, just after "1.2".
        ArrayList mapping = (ArrayList) CollectionsKt.plus((Collection) CollectionsKt.listOf(0), positions);
        Object mapped;
        // Offsets past the list fall back to its last entry, the end of the last counted
        // character.
        if (offset >= 0 && offset <= CollectionsKt.getLastIndex(mapping)) {
            mapped = mapping.get(offset);
        } else {
            mapped = CollectionsKt.last(mapping);
        }
        int mappedOffset = ((Number) mapped).intValue();
        String originalString = originalText.getText();
        if (mappedOffset <= originalString.length() || mappedOffset <= transformedString.length() || transformedString.length() - originalString.length() == 1) {
            return mappedOffset;
        }
        return transformedString.length();
    }

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public final int transformedToOriginal(int offset) {
        androidx.compose.ui.text.AnnotatedString originalText = this.original;
        // Only a bare "." or "," takes the one-character shift back; "-." and "-," go through
        // separator counting.
        boolean matchesDot = StringsKt.contentEquals(originalText, ".");
        String originalString = originalText.getText();
        if (!matchesDot && !StringsKt.contentEquals(originalText, ",")) {
            // Offsets past the end of the formatted text clamp to the raw end.
            if (offset > this.transformed.getText().length()) {
                return originalString.length();
            }
            // Holds the index of each '.' in the shown text.
            ArrayList separators = new ArrayList();
            int index = 0;
            int position = 0;
            while (true) {
                androidx.compose.ui.text.AnnotatedString transformedText = this.transformed;
                if (index >= transformedText.getText().length()) {
                    Iterator it = separators.iterator();
                    int separatorsBefore = 0;
                    while (it.hasNext()) {
                        int separatorPosition = ((Number) it.next()).intValue();
                        // A mark counts only when it sits strictly before the cursor. In "1.234,5"
                        // the mark is at 1, so offset 1 stays 1 and offset 3 becomes 2.
                        if (separatorPosition < offset) {
                            separatorsBefore++;
                            // Guards against the count wrapping past Integer.MAX_VALUE.
                            if (separatorsBefore < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    Integer originalOffset = Integer.valueOf(offset - separatorsBefore);
                    // A result beyond the raw length is nulled and replaced by that length.
                    if (originalOffset.intValue() > originalString.length()) {
                        originalOffset = null;
                    }
                    return originalOffset != null ? originalOffset.intValue() : originalString.length();
                }
                char character = transformedText.getText().charAt(index);
                int nextPosition = position + 1;
                // StringsKt.first(".") is the '.' character, so only grouping dots are recorded.
                Integer separator = character == StringsKt.first(".") ? Integer.valueOf(position) : null;
                if (separator != null) {
                    separators.add(separator);
                }
                index++;
                position = nextPosition;
            }
        } else {
            // Reverses the forward one-character shift, kept within the raw text.
            return Math.max(0, Math.min(offset - 1, originalString.length()));
        }
    }
}
