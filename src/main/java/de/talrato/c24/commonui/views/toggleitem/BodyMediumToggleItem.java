/*
 * Toggle item preset to the medium body text style, passing null as the base constructor's second
 * argument.
 */
package de.talrato.c24.commonui.views.toggleitem;

import de.c24.bankapp.R;

public final class BodyMediumToggleItem extends ToggleItemBase {
    public BodyMediumToggleItem() {
        super(R.style.Text_Body_M_Medium, null);
    }
}
