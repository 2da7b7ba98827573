package de.valvidex.core.ui.main;

import android.widget.Filter;

import de.valvidex.core.data.DataOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Case-insensitive prefix filter: "ge" keeps "Germany" but not "Algeria".
 */
public class CountryFilter extends Filter {

    public final CountryAdapter adapter;

    public CountryFilter(CountryAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String constraintString = constraint.toString();

        if (constraintString.isEmpty()) {
            // An empty query restores the full list by sharing the allCountries instance.
            adapter.filteredCountries = adapter.allCountries;
        } else {
            List<DataOption> filteredList = new ArrayList<>();
            for (DataOption option : adapter.allCountries) {
                if (option.label.toLowerCase().startsWith(constraintString.toLowerCase())) {
                    filteredList.add(option);
                }
            }
            adapter.filteredCountries = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        // filteredCountries is already set here; publishResults sets it again from the results and
        // redraws.
        filterResults.values = adapter.filteredCountries;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // The cast requires the list to be an ArrayList.
        adapter.filteredCountries = (ArrayList<DataOption>) results.values;
        adapter.notifyDataSetChanged();
    }
}
