/*
 * Chooses a background for a nullable Icon: a drawable resource in resolve and a fixed Color in
 * resolveToColor_vNxB06k. Both methods look the icon up through WhenMappings. That lookup puts
 * CASE_SUCCESS and SUCCESS in one outcome, and every other icon, or null, in the other.
 */
package de.talrato.android.sofortident.core.shared.presentation;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import de.talrato.android.sofortident.core.shared.domain.model.Icon;
import de.talrato.android.sofortident.sdk.R;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
@StabilityInferred(parameters = 0)
public final class SofortBackgroundResolver {
    public static final int $stable = 0;

    @NotNull
    public static final SofortBackgroundResolver INSTANCE = new SofortBackgroundResolver();

    private SofortBackgroundResolver() {
    }

    @DrawableRes
    public final int resolve(@Nullable Icon iconName) {
        // null gives -1 and an icon missing from the table reads 0, so both skip cases 1 and 2 and
        // get the error background. SUCCESS reads 2 and gets the success background.
        int i = iconName == null ? -1 : WhenMappings.$EnumSwitchMapping$0[iconName.ordinal()];
        if (i != 1) {
            return i != 2 ? R.drawable.sofortident_error_icon_bg : R.drawable.sofortident_success_icon_bg;
        }
        return R.drawable.sofortident_success_icon_bg;
    }

    // Maps Icon ordinals to the switch cases used above.
    @Metadata
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the count of Icon constants so any ordinal is in range; slots left unset
            // stay 0.
            int[] mapping = new int[Icon.values().length];
            try {
                // Each assignment sits in its own try, so a constant missing at run time leaves
                // only its own slot at 0 instead of failing the whole table.
                mapping[Icon.CASE_SUCCESS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[Icon.SUCCESS.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }

    @DrawableRes
    public final long resolveToColor_vNxB06k(@Nullable Icon iconName) {
        // CASE_SUCCESS (1) and SUCCESS (2) get the second color; null (-1) and every other icon
        // (0) get the first.
        int i = iconName == null ? -1 : WhenMappings.$EnumSwitchMapping$0[iconName.ordinal()];
        if (i != 1 && i != 2) {
            return ColorKt.Color(1095867313453L);
        }
        return ColorKt.Color(1096080340253L);
    }
}
