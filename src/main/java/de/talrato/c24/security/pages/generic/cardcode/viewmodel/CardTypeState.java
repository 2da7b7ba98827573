/*
 * An immutable value type describing a card: whether it is a Giro card, a drawable resource for
 * its back side, and how many characters its code has. Equality and hashing cover all three
 * fields, so two states with the same values count as equal.
 */
package de.talrato.c24.security.pages.generic.cardcode.viewmodel;

import androidx.annotation.DrawableRes;

public final class CardTypeState {

    public final boolean isGiroCard;

    /**
     * A drawable resource id, as the constructor's annotation shows.
     */
    public final int backSideImage;
    /**
     * The exact code length that CardCodeTextWatcher compares the typed text against.
     */
    public final int cardCodeInputLength;

    public CardTypeState(boolean isGiroCard, @DrawableRes int backSideImage, int cardCodeInputLength) {
        this.isGiroCard = isGiroCard;
        this.backSideImage = backSideImage;
        this.cardCodeInputLength = cardCodeInputLength;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash values Boolean uses for true and false. For true, image 5 and
        // length 3, the result is (1231*31 + 5)*31 + 3 = 1183149.
        return (((this.isGiroCard ? 1231 : 1237) * 31) + this.backSideImage) * 31 + this.cardCodeInputLength;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CardTypeState(isGiroCard=");
        sb2.append(this.isGiroCard);
        sb2.append(", backSideImage=");
        sb2.append(this.backSideImage);
        sb2.append(", cardCodeInputLength=");
        sb2.append(this.cardCodeInputLength);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or a different type fails the instanceof check, so equals(null) returns false.
        if (!(other instanceof CardTypeState)) {
            return false;
        }
        CardTypeState cardTypeState = (CardTypeState) other;
        if (this.isGiroCard != cardTypeState.isGiroCard) {
            return false;
        }
        if (this.backSideImage != cardTypeState.backSideImage) {
            return false;
        }
        // This checks the same three fields that hashCode uses, which keeps equals and hashCode
        // consistent.
        return this.cardCodeInputLength == cardTypeState.cardCodeInputLength;
    }
}
