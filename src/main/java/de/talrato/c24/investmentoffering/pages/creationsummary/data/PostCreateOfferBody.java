/*
 * Request body holding one product id, which Gson writes under the key productId; it also supplies
 * a log line through SafeLoggable and equality based only on that id.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class PostCreateOfferBody implements SafeLoggable {

    /**
     * Gson uses the name given here, so renaming the Java field leaves the JSON key unchanged.
     */
    @SerializedName("productId")
    private final long productId;

    public PostCreateOfferBody(long productId) {
        this.productId = productId;
    }

    @Override
    public final String getSafeLog() {
        // For productId 42 this gives PostCreateOfferBody(productId=42), the same text toString
        // returns.
        return new StringBuilder("PostCreateOfferBody(productId=").append(this.productId).append(')').toString();
    }

    @Override
    public final String toString() {
        return new StringBuilder("PostCreateOfferBody(productId=").append(this.productId).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostCreateOfferBody)) {
            return false;
        }
        PostCreateOfferBody body = (PostCreateOfferBody) other;
        return this.productId == body.productId;
    }

    @Override
    public final int hashCode() {
        long productId = this.productId;
        // Folds the high 32 bits into the low ones as Long.hashCode does; for productId 4294967296
        // the XOR gives 4294967297, which casts to 1.
        return (int) (productId ^ productId >>> 32);
    }

}
