/*
 * An immutable value holding four integer edges (left, top, right, bottom). It provides value
 * equality, a matching hash and a readable toString. Two instances with the same four numbers are
 * interchangeable.
 */
package de.talrato.c24.commonui.extensions;

public final class InitialMarginOrPadding {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InitialMarginOrPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InitialMarginOrPadding(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        // For left=1, top=2, right=3, bottom=4 this gives "InitialMarginOrPadding(left=1, top=2,
        // right=3, bottom=4)".
        return sb.append(this.bottom).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialMarginOrPadding)) {
            return false;
        }
        InitialMarginOrPadding initialMarginOrPadding = (InitialMarginOrPadding) obj;
        if (this.left != initialMarginOrPadding.left) {
            return false;
        }
        if (this.top != initialMarginOrPadding.top) {
            return false;
        }
        if (this.right != initialMarginOrPadding.right) {
            return false;
        }
        // All four fields must match; the order of the checks only affects how soon a mismatch
        // returns false.
        return this.bottom == initialMarginOrPadding.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order left, top, right, bottom with multiplier 31. For 1, 2, 3,
        // 4: ((1*31+2)*31+3)*31+4 = 31810. Equal objects therefore share a hash.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }
}
