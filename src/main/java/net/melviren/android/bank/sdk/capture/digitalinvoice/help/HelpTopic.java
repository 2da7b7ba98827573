/*
 * Enumerates help topics, each pairing one drawable with a body text and a title string resource
 * fixed at compile time.
 */
package net.melviren.android.bank.sdk.capture.digitalinvoice.help;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import de.c24.bankapp.R;

public enum HelpTopic {

    /**
     * Declaration order fixes values() and ordinal(): DIGITAL_INVOICE is 0 and SHOP is 2.
     */
    DIGITAL_INVOICE(R.drawable.gbs_help_question_icon,
        R.string.gbs_help_invoice_text,
        R.string.gbs_help_invoice_title),
    EDIT(R.drawable.gbs_help_edit_icon,
        R.string.gbs_help_edit_text,
        R.string.gbs_help_edit_title),
    SHOP(R.drawable.gbs_help_shop_icon,
        R.string.gbs_help_online_shops_text,
        R.string.gbs_help_online_shops_title);

    public final int iconRes;
    public final int textRes;
    public final int titleRes;

    /**
     * Arguments go icon, text, title; text and title are both plain ints, so swapping them
     * compiles silently and shows the wrong strings.
     */
    HelpTopic(@DrawableRes final int iconRes, @StringRes final int textRes,
              @StringRes final int titleRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.titleRes = titleRes;
    }
}
