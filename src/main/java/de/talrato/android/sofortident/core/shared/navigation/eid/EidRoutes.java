package de.talrato.android.sofortident.core.shared.navigation.eid;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * eID flow routes. entry must stay equal to Routes.eid_entry, "entry-eid".
 */
@Metadata
@StabilityInferred(parameters = 0)
public final class EidRoutes {
    public static final int $stable = 8;

    @NotNull
    public static final String can = "can";

    @NotNull
    public static final String can_help = "can_help";

    @NotNull
    public static final String entry = "entry-eid";

    /**
     * The {message} placeholder must match FailedRouteArgs.arg_fail_message.
     */
    @NotNull
    public static final String failed = "failed/{message}";

    @NotNull
    public static final String id_scan_entry = "id-scan-entry";

    @NotNull
    public static final String initial = "initial";

    @NotNull
    public static final String nfc_intro = "nfc_scan_intro";

    @NotNull
    public static final String nfc_scan = "nfc_scan";

    @NotNull
    public static final String nfc_scan_error = "nfc_scan_error";

    @NotNull
    public static final String nfc_scan_waiting = "nfc_scan_waiting";

    @NotNull
    public static final String permissions = "permissions";

    /**
     * The {has_pin_error} placeholder must match PinRouteArgs.arg_has_pin_error.
     */
    @NotNull
    public static final String pin = "pin/{has_pin_error}";

    @NotNull
    public static final String pin_info = "pin_info";

    @NotNull
    public static final String pin_locked = "pin_locked";

    @NotNull
    public static final String qes = "contract-sign-eid";

    /**
     * Holds the raw templates for pin and failed, with their braces, not filled-in paths such as
     * "pin/true".
     */
    @NotNull
    private static final List<String> list;

    @NotNull
    public static final EidRoutes INSTANCE = new EidRoutes();

    @Metadata
    @StabilityInferred(parameters = 0)
    public static final class FailedRouteArgs {

        /**
         * Must equal the placeholder name inside failed.
         */
        @NotNull
        public static final String arg_fail_message = "message";
        public static final int $stable = 0;

        @NotNull
        public static final FailedRouteArgs INSTANCE = new FailedRouteArgs();

        private FailedRouteArgs() {
        }
    }

    static {
        String str = can_help;
        String str2 = initial;
        String str3 = entry;
        String str4 = permissions;
        String str5 = pin;
        String str6 = can;
        String str7 = failed;
        String str8 = nfc_intro;
        String str9 = nfc_scan;
        String str10 = nfc_scan_error;
        String str11 = nfc_scan_waiting;
        String str12 = pin_info;
        String str13 = pin_locked;
        String str14 = qes;
        String str15 = id_scan_entry;
        list = CollectionsKt.listOf(new String[]{str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15});
    }

    private EidRoutes() {
    }

    /**
     * Null is accepted here.
     */
    public final boolean isRouteExist(@Nullable String route) {
        return CollectionsKt.contains(list, route);
    }

    @Metadata
    @StabilityInferred(parameters = 0)
    public static final class PinRouteArgs {

        /**
         * Must equal the placeholder name inside pin.
         */
        @NotNull
        public static final String arg_has_pin_error = "has_pin_error";
        public static final int $stable = 0;

        @NotNull
        public static final PinRouteArgs INSTANCE = new PinRouteArgs();

        private PinRouteArgs() {
        }
    }
}
