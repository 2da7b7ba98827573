/*
 * Names the top-level navigation routes as string constants and keeps a fixed list of them.
 * isRouteExist tests an incoming route against that list by exact string match. Several field
 * names differ from their route strings, so callers must compare against the strings rather than
 * the names.
 */
package de.talrato.android.sofortident.core.shared.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
@StabilityInferred(parameters = 0)
public final class Routes {
    public static final int $stable = 8;

    @NotNull
    public static final String eid_entry = "entry-eid";

    @NotNull
    public static final String entry = "entry";

    @NotNull
    public static final String id_confirm = "id-confirm";

    @NotNull
    public static final String id_scan = "id-scan";

    @NotNull
    private static final List<String> list;

    @NotNull
    public static final String qes = "contract-sign";

    @NotNull
    public static final String referencePayment = "reference-payment";

    @NotNull
    public static final String securityCode = "mobile-number-verification";

    @NotNull
    public static final String sign = "sign";

    @NotNull
    public static final Routes INSTANCE = new Routes();

    static {
        // Holds seven routes; for example, qes is "contract-sign" and securityCode is
        // "mobile-number-verification".
        list = CollectionsKt.listOf(entry, id_scan, id_confirm, sign, securityCode, referencePayment, qes);
    }

    private Routes() {
    }

    public final boolean isRouteExist(@Nullable String route) {
        // Uses List.contains, which compares case-sensitive whole strings, so null or an unknown
        // string such as "Entry" returns false.
        return CollectionsKt.contains(list, route);
    }
}
