/*
 * Turns a nullable Icon into a drawable resource id. WhenMappings first gives each of fifteen Icon
 * constants a case number from 1 to 15 by ordinal, and resolve then switches on that number. Some
 * icons share a drawable. null, or any icon left out of the table, gets the generic error
 * drawable. A new Icon constant needs both a mapping entry and a switch case, or it falls to the
 * default.
 */
package de.talrato.android.sofortident.core.shared.presentation;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import de.talrato.android.sofortident.core.shared.domain.model.Icon;
import de.talrato.android.sofortident.sdk.R;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
@StabilityInferred(parameters = 0)
public final class SofortIconResolver {
    public static final int $stable = 0;

    @NotNull
    public static final SofortIconResolver INSTANCE = new SofortIconResolver();

    // Maps Icon ordinals to the switch cases used in resolve.
    @Metadata
    public static final class WhenMappings {

        public static final int[] $EnumSwitchMapping$0;

        static {
            // One slot per Icon constant, all starting at 0, a value that no case in resolve
            // handles.
            int[] mapping = new int[Icon.values().length];
            try {
                // Each entry is guarded on its own, so an Icon constant absent at run time leaves
                // only its slot at 0.
                mapping[Icon.DOCUMENT_SCAN_ERROR.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.SUCCESS.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.CASE_SUCCESS.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.JOINT_ACCOUNT_ERROR.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.BANK_CONFIRMATION.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.ERROR_SECURITY_CODE.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.BANK_ERROR.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.LOCK.ordinal()] = 8;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.SAND_TIME.ordinal()] = 9;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.SAND_TIMER.ordinal()] = 10;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.SAND_TIMER_2.ordinal()] = 11;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.SAND_TIMER_3.ordinal()] = 12;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.ERROR_QES.ordinal()] = 13;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.LIGHT_BULB.ordinal()] = 14;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[Icon.NOTIFICATION.ordinal()] = 15;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }

    private SofortIconResolver() {
    }

    @DrawableRes
    public final int resolve(@Nullable Icon iconName) {
        // Example: Icon.LOCK reads 8 and returns the red lock drawable, while null becomes -1.
        switch (iconName == null ? -1 : WhenMappings.$EnumSwitchMapping$0[iconName.ordinal()]) {
            case 1:
                return R.drawable.sofortident_ic_error_scan_document;
            case 2:
            // SUCCESS and CASE_SUCCESS share the case-success drawable.
            case 3:
                return R.drawable.sofortident_ic_case_success;
            case 4:
                return R.drawable.sofortident_ic_error_joint_account;
            case 5:
                return R.drawable.sofortident_ic_bank_confirmation;
            case 6:
                return R.drawable.sofortident_ic_error_security_code;
            case 7:
                return R.drawable.sofortident_ic_bank_error;
            case 8:
                return R.drawable.sofortident_ic_lock_red;
            case 9:
            // All four sand-timer icons, cases 9 to 12, share one remote time-error drawable.
            case 10:
            case 11:
            case 12:
                return R.drawable.sofortident_ic_remote_error_time;
            case 13:
                return R.drawable.sofortident_ic_error_qes;
            case 14:
                return R.drawable.sofortident_ic_light_bulb;
            case 15:
                return R.drawable.sofortident_ic_notification;
            // Reached by null, by 0 for any Icon not in the table, and by any number outside 1 to
            // 15.
            default:
                return R.drawable.sofortident_ic_error_generic;
        }
    }
}
