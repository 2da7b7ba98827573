/*
 * Lists country options in a RecyclerView and narrows them by name prefix through Filterable.
 * allCountries holds the full list and filteredCountries holds the rows shown. The filter builds a
 * subset on a worker thread and swaps it into filteredCountries on the UI thread. selectedPosition
 * indexes filteredCountries and marks the chosen row bold, in the primary color, with its flag
 * visible. Each bound row gets a CountryClickListener that records the selection and later
 * notifies the listener.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.core.data.DataOption;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.ObjectUtils;
import de.valvidex.render.R;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter implements Filterable {

    public Context context;
    public LayoutInflater inflater;
    public CountrySelectionListener listener;
    public List<DataOption> allCountries = new ArrayList<>();
    public List<DataOption> filteredCountries = new ArrayList<>();
    /**
     * Index into filteredCountries, not allCountries; -1 means no row is highlighted.
     */
    public int selectedPosition = -1;

    public CountryAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return ObjectUtils.sizeOf(filteredCountries);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.idnow_country_item_layout, parent, false);
        return new CountryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        CountryHolder holder = (CountryHolder) viewHolder;

        String country = filteredCountries.get(position).label;
        TextView name = holder.nameView;
        ImageView flag = holder.flagView;

        name.setText(country);
        if (selectedPosition == position) {
            name.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));
            IDnowCommonUtils.applyFont(context, name, "bold");
            // The flag is made visible here and INVISIBLE otherwise, so it keeps its space in the
            // row either way.
            flag.setVisibility(View.VISIBLE);
        } else {
            name.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.TEXT));
            IDnowCommonUtils.applyFont(context, name,"regular");
            flag.setVisibility(View.INVISIBLE);
        }
        // A new listener is attached on every bind and captures the holder's adapter position at
        // that moment.
        viewHolder.itemView.setOnClickListener(new CountryClickListener(this, viewHolder));
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        return new CountryFilter(this);
    }

    public class CountryHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView flagView;

        public CountryHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.country_item);
            flagView = itemView.findViewById(R.id.idnow_country_flag);
            IDnowCommonUtils.applyFont(getContext(),nameView,"regular");
        }
    }

    public interface CountrySelectionListener {
    }

    private Context getContext() {
        return this.context;
    }

    public class CountryFilter extends Filter {

        public final CountryAdapter adapter;

        public CountryFilter(CountryAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Runs on Filter's worker thread, so it only reads allCountries and builds a new list.
            // Matching is a case-insensitive prefix test: the constraint "ge" keeps "Germany" but
            // not "Niger".
            String constraintString = constraint.toString();
            List<DataOption> result;

            if (constraintString.isEmpty()) {
                // An empty constraint returns allCountries itself, so filteredCountries then
                // shares that list object.
                result = adapter.allCountries;
            } else {
                List<DataOption> filteredList = new ArrayList<>();
                for (DataOption option : adapter.allCountries) {
                    if (option.label.toLowerCase().startsWith(constraintString.toLowerCase())) {
                        filteredList.add(option);
                    }
                }
                result = filteredList;
            }

            FilterResults filterResults = new FilterResults();
            // publishResults sets filteredCountries from the results and redraws.
            filterResults.values = result;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread; the cast requires the result, either the filtered list or
            // allCountries, to be an ArrayList.
            adapter.filteredCountries = (ArrayList<DataOption>) results.values;
            adapter.notifyDataSetChanged();
        }
    }

}
