/*
 * Six callbacks for the category-change confirm flow: five take no arguments, and onItemSelected
 * takes a single int.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel;

@kotlin.Metadata
public interface ConfirmViewModelListener {
    void onCategoryChanged();

    void onCategoryReset();

    void onBackPressed();

    void onConfirmClicked();

    void onItemSelected(int i);

    void onLoadRequested();
}
