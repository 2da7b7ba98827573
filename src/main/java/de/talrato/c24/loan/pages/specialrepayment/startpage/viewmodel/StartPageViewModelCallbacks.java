/*
 * Declares three click callbacks for the start page: back, special repayment and complete
 * repayment.
 */
package de.talrato.c24.loan.pages.specialrepayment.startpage.viewmodel;

import kotlin.Metadata;

@Metadata
public interface StartPageViewModelCallbacks {

    void onBackClicked();
    void onSpecialRepaymentClicked();
    void onCompleteRepaymentClicked();

}
