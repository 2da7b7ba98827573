/*
 * Filters the adapter's country names by case-insensitive prefix and hands the result back to the
 * adapter. performFiltering reads allItems and returns either that list or a new filtered one.
 * publishResults stores the result as filteredItems, which is what the adapter counts and binds.
 */
package de.valvidex.core.ui.main;

import android.widget.Filter;

import java.util.ArrayList;

public class CountryFilter extends Filter {

    public final CountryListAdapter adapter;

    public CountryFilter(CountryListAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence query) {
        String filterString = query.toString();
        FilterResults results = new FilterResults();

        // An empty query returns allItems itself, not a copy, so afterwards both adapter fields
        // point at the same list.
        if (filterString.isEmpty()) {
            results.values = adapter.allItems;
        } else {
            final ArrayList<String> filteredList = new ArrayList<>();
            for (String item : adapter.allItems) {
                // Both sides are lowered before the prefix test; e.g. "ge" keeps "Germany" but
                // drops "Algeria", which only contains it.
                if (item.toLowerCase().startsWith(filterString.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            results.values = filteredList;
        }
        // publishResults assigns filteredItems on the UI thread and refreshes the list.
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredItems = (ArrayList<String>) results.values;
        adapter.notifyDataSetChanged();
    }
}
