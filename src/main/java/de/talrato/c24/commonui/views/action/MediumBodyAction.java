/*
 * Action text style built from the Text_Body_M_Medium style resource.
 */
package de.talrato.c24.commonui.views.action;

import de.c24.bankapp.R;

public final class MediumBodyAction extends ActionTextStyle {
  public MediumBodyAction() {
    super(R.style.Text_Body_M_Medium, null);
  }

}
