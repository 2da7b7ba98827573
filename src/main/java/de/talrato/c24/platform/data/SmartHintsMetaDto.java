/*
 * Immutable holder of a hint's seen, dismissed and archivable flags, which Gson maps to JSON keys
 * of the same names. Equality and hashing both use exactly these three flags, and toString returns
 * the same text as getSafeLog.
 */
package de.talrato.c24.platform.data;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

@Metadata
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class SmartHintsMetaDto implements SafeLoggable {

    @SerializedName("seen")
    private final boolean seen;

    @SerializedName("dismissed")
    private final boolean dismissed;

    @SerializedName("archivable")
    private final boolean archivable;

    public SmartHintsMetaDto(boolean seen, boolean dismissed, boolean archivable) {
        this.seen = seen;
        this.dismissed = dismissed;
        this.archivable = archivable;
    }

    public final boolean getArchivable() {
        return this.archivable;
    }

    public final boolean getDismissed() {
        return this.dismissed;
    }

    public final boolean getSeen() {
        return this.seen;
    }

    /**
     * Builds the text from the three booleans only, for example SmartHintsMetaDto(seen=true,
     * dismissed=false, archivable=true).
     */
    @Override // de.talrato.c24.base.util.retrofit.SafeLoggable
    public String getSafeLog() {
        StringBuilder builder = new StringBuilder("SmartHintsMetaDto(seen=");
        builder.append(this.seen);
        builder.append(", dismissed=");
        builder.append(this.dismissed);
        builder.append(", archivable=");
        builder.append(this.archivable);
        builder.append(')');
        return builder.toString();
    }

    /**
     * 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with the
     * multiplier 31 in the order seen, dismissed, archivable. With all three true the result is
     * (1231*31 + 1231)*31 + 1231 = 1222383.
     */
    public int hashCode() {
        int archivableHash = 1231;
        int seenHash = this.seen ? 1231 : 1237;
        int dismissedHash = this.dismissed ? 1231 : 1237;
        if (!this.archivable) {
            archivableHash = 1237;
        }
        return archivableHash + ((dismissedHash + (seenHash * 31)) * 31);
    }

    public String toString() {
        return getSafeLog();
    }

    /**
     * Compares the same three flags that hashCode uses, so equal objects always hash alike. An
     * object of any other type, or null, is unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartHintsMetaDto)) {
            return false;
        }
        SmartHintsMetaDto smartHintsMetaDto = (SmartHintsMetaDto) obj;
        if (this.seen != smartHintsMetaDto.seen || this.dismissed != smartHintsMetaDto.dismissed || this.archivable != smartHintsMetaDto.archivable) {
            return false;
        }
        return true;
    }
}
