/*
 * Immutable value holding a card design's id, fee, optional material and optional color. equals,
 * hashCode and toString all cover these four fields.
 */
package de.talrato.c24.base.data.card;

import de.talrato.c24.base.data.CardColorEnum;

import org.jetbrains.annotations.Nullable;

public final class CardReorderDesign {

    public final int id;

    public final double fee;

    public final CardMaterialEnum material;

    public final CardColorEnum cardColor;


    public CardReorderDesign( int id, double fee, @Nullable CardMaterialEnum material,
            @Nullable CardColorEnum cardColor ) {
        this.id = id;
        this.fee = fee;
        this.material = material;
        this.cardColor = cardColor;
    }

    public int hashCode() {
        int hash = this.id;
        // The fee is hashed from its bit pattern, with the high 32 bits folded into the low ones.
        // For example, id 1, fee 0.0 and both enums null give 1, then 31, then (31*31+0)*31 =
        // 29791, plus 0.
        long result = Double.doubleToLongBits(this.fee);
        hash = hash * 31 + (int) (result ^ (result >>> 32));
        CardMaterialEnum material = this.material;
        // A null material or color contributes 0 to the hash.
        hash = (hash * 31 + (material != null ? material.hashCode() : 0)) * 31;
        CardColorEnum cardColor = this.cardColor;
        return hash + (cardColor != null ? cardColor.hashCode() : 0);
    }

    public boolean equals( @Nullable Object other ) {
        if (this != other) {
            if (!(other instanceof CardReorderDesign)) {
                return false;
            } else {
                CardReorderDesign design = (CardReorderDesign) other;
                if (this.id != design.id) {
                    return false;
                } else if (!(Double.compare(this.fee, design.fee) == 0)) {
                    return false;
                } else if (this.material != design.material) {
                    return false;
                } else {
                    return this.cardColor == design.cardColor;
                }
            }
        } else {
            return true;
        }
    }

    public String toString() {
        return "CardReorderDesigns(id=" + this.id + ", fee=" + this.fee + ", material=" + this.material
                + ", cardColorEnum=" + this.cardColor + ")";
    }
}
