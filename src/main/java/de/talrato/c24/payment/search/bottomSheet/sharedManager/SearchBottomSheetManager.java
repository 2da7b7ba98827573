package de.talrato.c24.payment.search.bottomSheet.sharedManager;

import androidx.lifecycle.MutableLiveData;

import de.talrato.c24.payment.search.data.AccountKind;
import de.talrato.c24.payment.search.data.FilterState;
import de.talrato.c24.payment.search.data.SearchFilterType;

import kotlin.Metadata;

/**
 * Holds the filter state of the search bottom sheet.
 */
@Metadata
public interface SearchBottomSheetManager {

    /**
     * Initialises the state to the given filter.
     */
    void setCriteria(FilterState state);

    /**
     * Stores the given filter state.
     */
    void applyCriteria(FilterState state);

    /**
     * Resets the filter state.
     */
    void resetFilters();

    /**
     * Returns the current filter state from the manager.
     */
    FilterState getCriteria();

    /**
     * Sets the filter type (date, transaction type or all).
     */
    void setFilterType(SearchFilterType filterType);

    /**
     * Sets the recipient account kind.
     */
    void setRecipientType(AccountKind accountKind);

    /**
     * Returns the entire store reference.
     */
    MutableLiveData getStore();
}
