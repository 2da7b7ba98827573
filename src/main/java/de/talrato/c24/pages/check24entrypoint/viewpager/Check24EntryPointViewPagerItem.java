/*
 * Immutable pair of a drawable resource id and a string resource id for one pager page. Equality
 * and hashing use both ids, so two items with the same ids are interchangeable as keys or in list
 * diffing.
 */
package de.talrato.c24.pages.check24entrypoint.viewpager;


import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class Check24EntryPointViewPagerItem {
    public final int imageReference;
    public final int textReference;

    public Check24EntryPointViewPagerItem(@DrawableRes int imageReference, @StringRes int textReference) {
        this.imageReference = imageReference;
        this.textReference = textReference;
    }

    @Override
    public final String toString() {
        // Prints the type name followed by both ids, for example imageReference=5,
        // textReference=7.
        return new StringBuilder("Check24EntryPointViewPagerItem(imageReference=").append(imageReference)
                .append(", textReference=").append(textReference).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(o instanceof Check24EntryPointViewPagerItem)) {
            return false;
        }
        Check24EntryPointViewPagerItem other = (Check24EntryPointViewPagerItem) o;
        int otherImageReference = other.imageReference;
        if (imageReference != otherImageReference) {
            return false;
        }
        return textReference == other.textReference;
    }

    @Override
    public final int hashCode() {
        // Combines both ids as image*31+text. For example, ids 2 and 3 give 65. Large resource ids
        // overflow and wrap silently, which is harmless for hashing.
        return imageReference * 31 + textReference;
    }
}
