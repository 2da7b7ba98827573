/*
 * Value type pairing a drawable resource id with a title string resource id for an ident
 * information page, with equality, hashing and text output defined over both ids.
 */
package de.talrato.c24.security.data.ident;


import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class InformationPageWithImageAndText extends IdentBase {
    public final int imageRes;
    public final int titleText;

    public InformationPageWithImageAndText(@DrawableRes int imageRes, @StringRes int titleText) {
        super();
        this.imageRes = imageRes;
        this.titleText = titleText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InformationPageWithImageAndText)) {
            return false;
        }
        InformationPageWithImageAndText informationPageWithImageAndText = (InformationPageWithImageAndText) obj;
        return this.imageRes == informationPageWithImageAndText.imageRes && this.titleText == informationPageWithImageAndText.titleText;
    }

    public int hashCode() {
        // Example: imageRes 2 and titleText 3 give 2*31+3 = 65. Equal pairs always give the same
        // hash, because both methods use the same two fields.
        return (this.imageRes * 31) + this.titleText;
    }

    public String toString() {
        // The output is prefixed IdentInformationPageWithImageAndText rather than the class name.
        return new StringBuilder("IdentInformationPageWithImageAndText(imageRes=").append(this.imageRes).append(", titleText=").append(this.titleText).append(')').toString();
    }
}
