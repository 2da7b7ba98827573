/*
 * Card design entry that Gson maps from the JSON keys id, fee and material, as returned in a list
 * by CardOrderService.requestCardDesigns. toCardReorderDesign turns it into the domain
 * CardReorderDesign and derives the card colour from the id. Equality covers all three fields, and
 * getSafeLog and toString build the same text.
 */
package de.talrato.c24.payment.cardorder.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.data.CardColorEnum;
import de.talrato.c24.base.data.CardColorMapper;
import de.talrato.c24.base.data.card.CardMaterialEnum;
import de.talrato.c24.base.data.card.CardReorderDesign;
import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
@StabilityInferred(parameters = 0)
public final class CardDesignsResponse implements SafeLoggable {
    @SerializedName("id")
    private final int id;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN, but 0.0 and -0.0 count as
     * different fees.
     */
    @SerializedName("fee")
    private final double fee;
    /**
     * A null material is passed through to CardReorderDesign as it is, and hashCode treats it as
     * 0.
     */
    @SerializedName("material")
    @Nullable
    private final CardMaterialEnum material;

    public CardDesignsResponse(int id, double fee, @Nullable CardMaterialEnum material) {
        this.id = id;
        this.fee = fee;
        this.material = material;
    }

    public final CardReorderDesign toCardReorderDesign() {
        int id = this.id;
        double fee = this.fee;
        CardMaterialEnum material = this.material;
        // The design id is also passed as the colour code, so one id value picks both the design
        // and its colour.
        CardColorEnum color = CardColorMapper.INSTANCE.fromCode(id);
        return new CardReorderDesign(id, fee, material, color);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardDesignsResponse)) {
            return false;
        }
        CardDesignsResponse cardDesignsResponse = (CardDesignsResponse) other;
        return this.id == cardDesignsResponse.id && Double.compare(this.fee, cardDesignsResponse.fee) == 0 && this.material == cardDesignsResponse.material;
    }

    @Override
    public String getSafeLog() {
        return "CardDesignsResponse(id=" + this.id + ", fee=" + this.fee + ", material=" + this.material + ')';
    }

    @Override
    public int hashCode() {
        long feeBits = Double.doubleToLongBits(this.fee);
        // Standard 31-multiplier combination of the fields: id 2 with fee 0.0 (bits 0) gives
        // (2*31+0)*31 = 1922 before the material's hash is added.
        int result = ((this.id * 31) + (int) (feeBits ^ (feeBits >>> 32))) * 31;
        CardMaterialEnum cardMaterialEnum = this.material;
        return result + (cardMaterialEnum == null ? 0 : cardMaterialEnum.hashCode());
    }

    @Override
    public String toString() {
        return "CardDesignsResponse(id=" + this.id + ", fee=" + this.fee + ", material=" + this.material + ')';
    }
}
