/*
 * Immutable value holding one drawable resource id and seven string resource ids for an ident
 * information page: a subtitle, plus a title and a text for each of three steps. equals, hashCode
 * and toString all cover the eight ints, so two instances with the same ids compare equal and hash
 * alike.
 */
package de.talrato.c24.security.data.ident;


import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class InformationPageWithImageAndSteps extends IdentBase {
    public final int imageRes;
    public final int stepOneText;
    public final int stepOneTitle;
    public final int stepThreeText;
    public final int stepThreeTitle;
    public final int stepTwoText;
    public final int stepTwoTitle;
    public final int subTitleText;

    /**
     * The ids are plain ints. DrawableRes and StringRes only let lint check callers, so a 0 or
     * wrong id is not rejected here.
     */
    public InformationPageWithImageAndSteps(@DrawableRes int imageRes, @StringRes int subTitleText, @StringRes int stepOneTitle, @StringRes int stepOneText, @StringRes int stepTwoTitle, @StringRes int stepTwoText, @StringRes int stepThreeTitle, @StringRes int stepThreeText) {
        super();
        this.imageRes = imageRes;
        this.subTitleText = subTitleText;
        this.stepOneTitle = stepOneTitle;
        this.stepOneText = stepOneText;
        this.stepTwoTitle = stepTwoTitle;
        this.stepTwoText = stepTwoText;
        this.stepThreeTitle = stepThreeTitle;
        this.stepThreeText = stepThreeText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for null, and because the class is final, no subclass can
        // break symmetry.
        if (!(obj instanceof InformationPageWithImageAndSteps)) {
            return false;
        }
        InformationPageWithImageAndSteps informationPageWithImageAndSteps = (InformationPageWithImageAndSteps) obj;
        // All eight ids must match, so pages that differ only in one step's text are unequal.
        return this.imageRes == informationPageWithImageAndSteps.imageRes && this.subTitleText == informationPageWithImageAndSteps.subTitleText && this.stepOneTitle == informationPageWithImageAndSteps.stepOneTitle && this.stepOneText == informationPageWithImageAndSteps.stepOneText && this.stepTwoTitle == informationPageWithImageAndSteps.stepTwoTitle && this.stepTwoText == informationPageWithImageAndSteps.stepTwoText && this.stepThreeTitle == informationPageWithImageAndSteps.stepThreeTitle && this.stepThreeText == informationPageWithImageAndSteps.stepThreeText;
    }

    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, and int overflow wraps
        // silently. Example: with only stepThreeText 5 and the rest 0, the result is 5. With only
        // imageRes 1, it is 31 to the seventh power, 27512614111, which wraps to 1742810335.
        return (((((((((((((this.imageRes * 31) + this.subTitleText) * 31) + this.stepOneTitle) * 31) + this.stepOneText) * 31) + this.stepTwoTitle) * 31) + this.stepTwoText) * 31) + this.stepThreeTitle) * 31) + this.stepThreeText;
    }

    public String toString() {
        // The output starts with IdentInformationPageWithImageAndSteps rather than the class name,
        // so log searches need that prefix.
        return new StringBuilder("IdentInformationPageWithImageAndSteps(imageRes=").append(this.imageRes)
                .append(", subTitleText=").append(this.subTitleText).append(", stepOneTitle=").append(this.stepOneTitle)
                .append(", stepOneText=").append(this.stepOneText).append(", stepTwoTitle=").append(this.stepTwoTitle)
                .append(", stepTwoText=").append(this.stepTwoText).append(", stepThreeTitle=").append(this.stepThreeTitle)
                .append(", stepThreeText=").append(this.stepThreeText).append(')').toString();
    }
}
