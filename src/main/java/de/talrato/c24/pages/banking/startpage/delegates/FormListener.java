/*
 * Two callbacks: one delivers every submitted value in a single call, the other each change of
 * name text.
 */
package de.talrato.c24.pages.banking.startpage.delegates;

import java.util.Date;

import de.talrato.c24.pages.banking.startpage.enums.AccountType;

public interface FormListener {

    void onSubmit(String title, Date startDate, Date endDate, AccountType accountType, String label, String datePresetType);

    void onNameChanged(String text);


}
