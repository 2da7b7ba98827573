/*
 * Turns a SellingPropositionColor into an Android color int. It picks the dark color string in
 * night mode and the light one otherwise, then parses that string.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.adapter;

import android.content.Context;
import android.graphics.Color;

import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionColor;
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.base.navigation.NavigationComposables;

import kotlin.text.StringsKt;

public final class SellingPropositionColorParser {
    public static final SellingPropositionColorParser instance = new SellingPropositionColorParser();

    private SellingPropositionColorParser() {
    }

    public static int parseColor(Context context, SellingPropositionColor sellingPropositionColor) {
        String colorString;
        if (NavigationComposables.isNightMode(context)) {
            // The chosen string is trimmed and passed through ensureHashPrefix before parsing.
            // Color.parseColor throws IllegalArgumentException if the result is not a color format
            // it recognizes.
            colorString = FormatUtilsKt.ensureHashPrefix(StringsKt.trim((CharSequence) sellingPropositionColor.getDarkColor()).toString());
        } else {
            colorString = FormatUtilsKt.ensureHashPrefix(StringsKt.trim((CharSequence) sellingPropositionColor.getLightColor()).toString());
        }
        return Color.parseColor(colorString);
    }
}
