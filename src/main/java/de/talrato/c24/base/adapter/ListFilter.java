/*
 * A Filter for AutoCompleteAdapter that ignores the typed text: each filtering pass returns the
 * full list given at construction, and publishing puts that list back into the adapter.
 */
package de.talrato.c24.base.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class ListFilter extends Filter {
    public final AutoCompleteAdapter adapter;
    public final List items;

    public ListFilter(List<String> list, AutoCompleteAdapter autoCompleteAdapter) {
        this.items = list;
        this.adapter = autoCompleteAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        filterResults.values = this.items;
        filterResults.count = this.items.size();
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The values are cast to ArrayList, so the constructor's list must be an ArrayList; with
        // count 0 the adapter is left as it is rather than cleared.
        if (filterResults != null) {
            ArrayList arrayList = (ArrayList) filterResults.values;
            if (filterResults.count > 0) {
                AutoCompleteAdapter autoCompleteAdapter = this.adapter;
                autoCompleteAdapter.clear();
                if (arrayList != null) {
                    autoCompleteAdapter.addAll(arrayList);
                }
            }
        }
    }
}
