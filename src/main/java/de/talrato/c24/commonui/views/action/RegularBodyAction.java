/*
 * Action text style built from the Text_Body_M_Regular style resource.
 */
package de.talrato.c24.commonui.views.action;

import de.c24.bankapp.R;

public final class RegularBodyAction extends ActionTextStyle {
  public RegularBodyAction() {
    super(R.style.Text_Body_M_Regular, null);
  }

}
