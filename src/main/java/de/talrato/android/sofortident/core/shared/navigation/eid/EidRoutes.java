/*
 * Names the routes of the eID branch as string constants and collects them in a list that
 * isRouteExist checks. Two of the routes are templates with a braced argument placeholder. The
 * nested FailedRouteArgs and PinRouteArgs hold the argument names that fill those placeholders, so
 * a template and its argument name must be changed together.
 */
package de.talrato.android.sofortident.core.shared.navigation.eid;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
@StabilityInferred(parameters = 0)
public final class EidRoutes {
    public static final int $stable = 8;

    @NotNull
    public static final String can = "can";

    @NotNull
    public static final String can_help = "can_help";

    /**
     * Same string as Routes.eid_entry.
     */
    @NotNull
    public static final String entry = "entry-eid";

    /**
     * Template whose {message} placeholder has the same name as FailedRouteArgs.arg_fail_message;
     * navigation puts a value in its place.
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
     * Template whose placeholder has the same name as PinRouteArgs.arg_has_pin_error.
     */
    @NotNull
    public static final String pin = "pin/{has_pin_error}";

    @NotNull
    public static final String pin_info = "pin_info";

    @NotNull
    public static final String pin_locked = "pin_locked";

    @NotNull
    public static final String qes = "contract-sign-eid";

    @NotNull
    private static final List<String> list;

    @NotNull
    public static final EidRoutes INSTANCE = new EidRoutes();

    @Metadata
    @StabilityInferred(parameters = 0)
    public static final class FailedRouteArgs {

        @NotNull
        public static final String arg_fail_message = "message";
        public static final int $stable = 0;

        @NotNull
        public static final FailedRouteArgs INSTANCE = new FailedRouteArgs();

        private FailedRouteArgs() {
        }
    }

    static {
        // Lists all fifteen route constants declared above, with the templates in their unfilled
        // form.
        list = CollectionsKt.listOf(new String[]{can_help, initial, entry, permissions, pin, can, failed, nfc_intro, nfc_scan, nfc_scan_error, nfc_scan_waiting, pin_info, pin_locked, qes, id_scan_entry});
    }

    private EidRoutes() {
    }

    public final boolean isRouteExist(@Nullable String route) {
        // Compares whole strings, so the template "pin/{has_pin_error}" matches but a filled route
        // such as "pin/true" returns false; null also returns false.
        return CollectionsKt.contains(list, route);
    }

    @Metadata
    @StabilityInferred(parameters = 0)
    public static final class PinRouteArgs {

        @NotNull
        public static final String arg_has_pin_error = "has_pin_error";
        public static final int $stable = 0;

        @NotNull
        public static final PinRouteArgs INSTANCE = new PinRouteArgs();

        private PinRouteArgs() {
        }
    }
}
