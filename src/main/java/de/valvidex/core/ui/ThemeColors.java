/*
 * Holds the theme palette and text sizes as static maps keyed by enum constants. The static
 * initializer fills colors with default color values for every ThemeColor but one. It also records
 * in fallbackColors which key each derived key falls back to, and sets three text sizes. getColor
 * reads only overrideColors: it returns the override shifted to an opaque color, or defaultColor
 * when no override map or entry exists. setPaintColor and applyStatusBarColor turn packed colors
 * into Paint and window settings.
 */
package de.valvidex.core.ui;

import android.app.Activity;
import android.graphics.Paint;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

public class ThemeColors {

    /**
     * Returned unchanged, without any alpha adjustment, whenever no override is available.
     */
    public static final Integer defaultColor = Integer.valueOf(11184810);
    /**
     * Default color values filled by the static initializer; getColor does not read this map.
     */
    public static HashMap<ThemeColors.ThemeColor, Integer> colors = new HashMap();
    /**
     * Per-key overrides read by getColor and written by setColorOverride; it must be non-null
     * before setColorOverride is called.
     */
    public static HashMap<ThemeColors.ThemeColor, Integer> overrideColors;
    /**
     * Maps a derived key to the key it falls back to; filled only for derived keys in the static
     * initializer.
     */
    public static HashMap<ThemeColors.ThemeColor, ThemeColors.ThemeColor> fallbackColors = new HashMap();
    /**
     * Keyed by TextSize; every constant gets a value in the static initializer.
     */
    public static HashMap<ThemeColors.TextSize, Integer> textSizes = new HashMap();
    public static List<ThemeColors.ThemeColor> colorKeys;

    public ThemeColors() {
    }

    public static int getColor(@NonNull ThemeColors.ThemeColor colorKey) {
        // Without an override map every key resolves to defaultColor, even keys that have defaults
        // in colors.
        if (overrideColors == null) {
            return defaultColor.intValue();
        } else {
            // stored values are RGB; subtracting 0x1000000 sets the alpha byte to 0xFF
            return overrideColors.get(colorKey) != null ? overrideColors.get(colorKey).intValue() - 16777216 : defaultColor.intValue();
        }
    }

    /**
     * A null color is ignored, so an earlier override for the key stays in place; a non-null one
     * replaces it.
     */
    public static void setColorOverride(@NonNull ThemeColors.ThemeColor colorKey, Integer color) {
        if (color != null) {
            overrideColors.put(colorKey, color);
        }
    }

    /**
     * Splits a packed 32-bit color into its four bytes, top to bottom, and passes them as alpha,
     * red, green and blue.
     */
    public static void setPaintColor(Paint paint, int color) {
        // Example: for 0x7F102030 the four arguments are 127, 16, 32 and 48.
        paint.setARGB((color & -16777216) >> 24, (color & 16711680) >> 16, (color & '\uff00') >> 8, color & 255);
    }

    /**
     * Clears the translucent-status flag and enables drawing system bar backgrounds, because
     * Android applies setStatusBarColor only with that combination. The color is PRIMARY from
     * getColor, so it follows the override map and not the defaults.
     */
    public static void applyStatusBarColor(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getColor(ThemeColors.ThemeColor.PRIMARY));
    }

    static {
        // Default values are assigned to local names first, so one value can be shared across
        // several keys below.
        Integer primary = Integer.valueOf(16739136);
        Integer secondary = Integer.valueOf(16757820);
        Integer tertiary = Integer.valueOf(1318515);
        Integer accent = Integer.valueOf(4309965);
        Integer gray_1 = Integer.valueOf(6250335);
        Integer gray_2 = Integer.valueOf(12171705);
        Integer gray_3 = Integer.valueOf(15461355);
        Integer text = Integer.valueOf(3289650);
        Integer text_1 = Integer.valueOf(7368816);
        Integer white = Integer.valueOf(16777215);
        Integer black = Integer.valueOf(0);
        Integer primaryDark = Integer.valueOf(11816990);
        Integer error = Integer.valueOf(13059911);
        Integer warning = Integer.valueOf(15425320);
        Integer green = Integer.valueOf(2681802);
        Integer buttonGrey = Integer.valueOf(8882055);
        Integer checkboxSelected = Integer.valueOf(7326991);
        Integer manualCapture = Integer.valueOf(15395562);
        Integer idcardBorder = Integer.valueOf(14211288);
        Integer warningbackground = Integer.valueOf(14688288);
        Integer secondaryButtonText = Integer.valueOf(7566195);
        Integer Tf_Distance_Far = Integer.valueOf(14240330);
        Integer tf_Distance_Near = Integer.valueOf(16233790);
        Integer tf_Distance_Optimal = Integer.valueOf(5157810);
        Integer outerfill = Integer.valueOf(637534208);
        // Several keys reuse one base value: PRIMARY_HEADER, PRIMARY_BUTTON, OUTLINE_FRAMES,
        // PRIMARY_TRACKING and PRIMARY_ILLUSTRATIONS all take primary, and ERROR_TEXT_COLOR takes
        // error.
        colors.put(ThemeColors.ThemeColor.PRIMARY, primary);
        colors.put(ThemeColors.ThemeColor.SECONDARY, secondary);
        colors.put(ThemeColors.ThemeColor.TERTIARY, tertiary);
        colors.put(ThemeColors.ThemeColor.ACCENT, accent);
        colors.put(ThemeColors.ThemeColor.GRAY_1, gray_1);
        colors.put(ThemeColors.ThemeColor.GRAY_2, gray_2);
        colors.put(ThemeColors.ThemeColor.GRAY_3, gray_3);
        colors.put(ThemeColors.ThemeColor.TEXT, text);
        colors.put(ThemeColors.ThemeColor.TEXT_1, text_1);
        colors.put(ThemeColors.ThemeColor.WHITE, white);
        colors.put(ThemeColors.ThemeColor.BLACK, black);
        colors.put(ThemeColors.ThemeColor.GREEN, green);
        colors.put(ThemeColors.ThemeColor.PRIMARY_DARK, primaryDark);
        colors.put(ThemeColors.ThemeColor.BUTTON_DISABLE, gray_2);
        colors.put(ThemeColors.ThemeColor.WARRNING, warning);
        colors.put(ThemeColors.ThemeColor.ERROR, error);
        colors.put(ThemeColors.ThemeColor.BUTTON_GREY, buttonGrey);
        colors.put(ThemeColors.ThemeColor.PRIMARY_HEADER, primary);
        colors.put(ThemeColors.ThemeColor.PRIMARY_BUTTON, primary);
        colors.put(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT, white);
        colors.put(ThemeColors.ThemeColor.PRIMARY_BUTTON_PRESSED, primaryDark);
        colors.put(ThemeColors.ThemeColor.OUTLINE_FRAMES, primary);
        colors.put(ThemeColors.ThemeColor.OUTERFILL_FRAMES, outerfill);
        colors.put(ThemeColors.ThemeColor.PRIMARY_TRACKING, primary);
        colors.put(ThemeColors.ThemeColor.PRIMARY_ILLUSTRATIONS, primary);
        colors.put(ThemeColors.ThemeColor.SECONDARY_BUTTON_OUTLINE, gray_1);
        colors.put(ThemeColors.ThemeColor.SECONDARY_BUTTON, white);
        colors.put(ThemeColors.ThemeColor.SECONDARY_BUTTON_TEXT, secondaryButtonText);
        colors.put(ThemeColors.ThemeColor.BUTTON_DISABLED, gray_2);
        colors.put(ThemeColors.ThemeColor.CONFIRMATION, green);
        colors.put(ThemeColors.ThemeColor.CHECKBOX_SELECTED, checkboxSelected);
        colors.put(ThemeColors.ThemeColor.MANUAL_CAPTURE_NOMAL, manualCapture);
        colors.put(ThemeColors.ThemeColor.IDCARD_BORDER_NORMAL, idcardBorder);
        colors.put(ThemeColors.ThemeColor.USER_FEEDBACK_WARNING_BACKGROUND, warningbackground);
        colors.put(ThemeColors.ThemeColor.ERROR_TEXT_COLOR, error);
        colors.put(ThemeColors.ThemeColor.INFO_TEXT_COLOR, text);
        colors.put(ThemeColors.ThemeColor.WARNING_TEXT_COLOR, warning);
        colors.put(ThemeColors.ThemeColor.SUCCESS_COLOR, green);
        colors.put(ThemeColors.ThemeColor.TF_DISTANCE_FAR, Tf_Distance_Far);
        colors.put(ThemeColors.ThemeColor.TF_DISTANCE_NEAR, tf_Distance_Near);
        colors.put(ThemeColors.ThemeColor.TF_DISTANCE_OPTIMAL, tf_Distance_Optimal);
        // Fallbacks cover only eleven derived keys; base keys such as PRIMARY or SECONDARY_BUTTON
        // have no entry here.
        fallbackColors.put(ThemeColors.ThemeColor.PRIMARY_HEADER, ThemeColors.ThemeColor.PRIMARY);
        fallbackColors.put(ThemeColors.ThemeColor.PRIMARY_BUTTON, ThemeColors.ThemeColor.PRIMARY);
        fallbackColors.put(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT, ThemeColors.ThemeColor.WHITE);
        fallbackColors.put(ThemeColors.ThemeColor.PRIMARY_BUTTON_PRESSED, ThemeColors.ThemeColor.PRIMARY_DARK);
        fallbackColors.put(ThemeColors.ThemeColor.OUTLINE_FRAMES, ThemeColors.ThemeColor.PRIMARY);
        // OUTERFILL_FRAMES falls back to itself, so following fallbacks from it ends at the same
        // key.
        fallbackColors.put(ThemeColors.ThemeColor.OUTERFILL_FRAMES, ThemeColors.ThemeColor.OUTERFILL_FRAMES);
        fallbackColors.put(ThemeColors.ThemeColor.PRIMARY_TRACKING, ThemeColors.ThemeColor.PRIMARY);
        fallbackColors.put(ThemeColors.ThemeColor.PRIMARY_ILLUSTRATIONS, ThemeColors.ThemeColor.PRIMARY);
        fallbackColors.put(ThemeColors.ThemeColor.SECONDARY_BUTTON_OUTLINE, ThemeColors.ThemeColor.GRAY_1);
        fallbackColors.put(ThemeColors.ThemeColor.SECONDARY_BUTTON_TEXT, ThemeColors.ThemeColor.GRAY_1);
        // BUTTON_DISABLED falls back to BUTTON_DISABLE, and both hold gray_2 by default.
        fallbackColors.put(ThemeColors.ThemeColor.BUTTON_DISABLED, ThemeColors.ThemeColor.BUTTON_DISABLE);
        // Sizes step by 2: SMALL 16, NORMAL 18, LARGE 20.
        textSizes.put(ThemeColors.TextSize.SMALL, Integer.valueOf(16));
        textSizes.put(ThemeColors.TextSize.NORMAL, Integer.valueOf(18));
        textSizes.put(ThemeColors.TextSize.LARGE, Integer.valueOf(20));
    }

    /**
     * Three size steps used as textSizes keys.
     */
    public static enum TextSize {
        SMALL,
        NORMAL,
        LARGE;

        private TextSize() {
        }
    }

    /**
     * Each constant carries a resourceKey string; most are full customColors keys, while some,
     * such as ACCENT or WHITE, hold only a short suffix starting with a dot.
     */
    public static enum ThemeColor {
        PRIMARY("public.idnow.platform.customColors.primaryColor"),
        SECONDARY("public.idnow.platform.customColors.secondaryColor"),
        TERTIARY("public.idnow.platform.customColors.tertiaryColor"),
        ACCENT(".accent"),
        GRAY_1("public.idnow.platform.customColors.primaryGray"),
        GRAY_2(".grey.2"),
        GRAY_3(".grey.3"),
        TEXT("public.idnow.platform.customColors.textColor"),
        TEXT_1("public.idnow.platform.customColors.textColor1"),
        WHITE(".white"),
        BLACK(".black"),
        GREEN(".green"),
        BUTTON_DISABLE(".button.disable"),
        PRIMARY_DARK(".primary.dark"),
        ERROR(".error"),
        WARRNING(".warning"),
        BUTTON_GREY(".buttonGrey"),
        /**
         * PRIMARY_VARIANT is the only constant with no default in colors.
         */
        PRIMARY_VARIANT("public.idnow.platform.customColors.primaryVariantColor"),
        PRIMARY_HEADER("public.idnow.platform.customColors.primaryHeaderColor"),
        PRIMARY_BUTTON("public.idnow.platform.customColors.primaryButtonColor"),
        PRIMARY_BUTTON_TEXT("public.idnow.platform.customColors.primaryButtonTextColor"),
        PRIMARY_BUTTON_PRESSED("public.idnow.platform.customColors.primaryButtonPressedColor"),
        OUTLINE_FRAMES("public.idnow.platform.customColors.outlineFramesColor"),
        OUTERFILL_FRAMES("public.idnow.platform.customColors.outerfillFramesColor"),
        PRIMARY_TRACKING("public.idnow.platform.customColors.primaryTrackingColor"),
        PRIMARY_ILLUSTRATIONS("public.idnow.platform.customColors.primaryIllustrationsColor"),
        SECONDARY_BUTTON_OUTLINE("public.idnow.platform.customColors.secondaryButtonOutlineColor"),
        SECONDARY_BUTTON("public.idnow.platform.customColors.secondaryButtonColor"),
        SECONDARY_BUTTON_TEXT("public.idnow.platform.customColors.secondaryButtonTextColor"),
        BUTTON_DISABLED("public.idnow.platform.customColors.buttonDisabledColor"),
        CONFIRMATION("public.idnow.platform.customColors.confirmationColor"),
        CHECKBOX_SELECTED("public.idnow.platform.customColors.checkboxSelected"),
        IDCARD_BORDER_NORMAL("public.idnow.platform.customColors.idcard.border.normal"),
        MANUAL_CAPTURE_NOMAL("public.idnow.platform.customColors.capture.normal"),
        USER_FEEDBACK_WARNING_BACKGROUND("public.idnow.platform.customColors.warningbackground"),
        ERROR_TEXT_COLOR("public.idnow.platform.customColors.textColorError"),
        INFO_TEXT_COLOR("public.idnow.platform.customColors.textColorInfo"),
        WARNING_TEXT_COLOR("public.idnow.platform.customColors.textColorWarning"),
        SUCCESS_COLOR("public.idnow.platform.customColors.successColor"),
        TF_DISTANCE_FAR("public.idnow.platform.customColors.TF_Distance_Far"),
        TF_DISTANCE_NEAR("public.idnow.platform.customColors.TF_Distance_Near"),
        TF_DISTANCE_OPTIMAL("public.idnow.platform.customColors.TF_Distance_Optimal");
        /**
         * Stored per constant; the maps key on the constant itself, not on this string.
         */
        public String resourceKey;

        private ThemeColor(String resourceKey) {
            this.resourceKey = resourceKey;
        }
    }

}
