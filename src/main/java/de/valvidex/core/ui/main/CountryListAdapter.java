/*
 * Shows a searchable list of country names with flags and, on a tap, feeds the chosen country into
 * the ID selection flow. allItems holds every name, and filteredItems holds the visible subset
 * that CountryFilter writes; counting and binding use only filteredItems. documentOptions maps
 * each displayed name to its DocumentOption, which supplies the flag's country code and the
 * document types. A row click writes the country into the IdSelectionController and
 * IdSelectionFragment reached through the listener. It then moves the pager to its second page and
 * rebuilds the document type list.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.data.BufferHolder;
import de.valvidex.core.data.FlagCountry;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.ObjectUtils;
import de.valvidex.render.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class CountryListAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Full list of names; only the filter reads it, and nothing binds it directly.
     */
    public ArrayList<String> allItems = new ArrayList<>();
    /**
     * The visible list; it starts empty, so no rows show until the filter or other code fills it.
     */
    public ArrayList<String> filteredItems = new ArrayList<>();
    public CountrySelectionListener listener;
    public LayoutInflater inflater;
    public BufferHolder dataStore;
    public Context context;
    public Map<String, DocumentOption> documentOptions;
    /**
     * Overwritten with the bound row's name on every bind, so it holds the last bound name rather
     * than the user's choice.
     */
    public String selectedItem;
    /**
     * Set on click to the position captured at bind time; -1 before any click.
     */
    public int selectedPosition = -1;

    @Override
    public Filter getFilter() {
        // Each call makes a new filter that keeps no state besides this adapter.
        return new CountryFilter(this);
    }

    public interface CountrySelectionListener{
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {

        public TextView countryName;
        public ImageView flag;
        public ConstraintLayout itemRoot;

        public CountryViewHolder(View view) {
            super(view);
            countryName = (TextView) view.findViewById(R.id.country_item);
            flag = (ImageView) view.findViewById(R.id.idnow_country_flag);
            view.findViewById(R.id.divider);
            itemRoot = view.findViewById(R.id.country_item_root);
            // This listener is replaced in onBindViewHolder, which is where the click handling
            // lives.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    public CountryListAdapter(Context context, BufferHolder dataStore, Map<String, DocumentOption> documentOptions) {
        this.inflater = LayoutInflater.from(context);
        this.dataStore = dataStore;
        this.documentOptions = documentOptions;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return ObjectUtils.sizeOf(filteredItems);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Positions past the visible list are skipped, so a bind after the list shrank draws
        // nothing.
        if (position < ObjectUtils.sizeOf(filteredItems)) {
            try {
                CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
                TextView countryName = countryViewHolder.countryName;
                ImageView flagImage = countryViewHolder.flag;
                // This holds the row root, which receives the search field background colour
                // below.
                View divider = countryViewHolder.itemRoot;

                if (position < filteredItems.size()) {
                    selectedItem = filteredItems.get(position);
                } else {
                    selectedItem = "";
                }

                if (documentOptions != null) {
                    // Only names that have a DocumentOption get their flag image set.
                    DocumentOption option = documentOptions.get(selectedItem);
                    if (option != null) {
                        if (flagImage != null) {
                            String flag = option.getCountryCode();

                            try {
                                // Only the text after the last dot is used; e.g. "a.b.DE" gives
                                // "DE". A code with no dot is used whole, since lastIndexOf
                                // returns -1 and the start becomes 0.
                                int startIndex = flag.lastIndexOf(".") + 1;
                                String country = flag.substring(startIndex);
                                // Any failure here, such as a null code or an unknown flag, clears
                                // the image so it does not keep whatever it showed before.
                                flagImage.setImageResource(FlagCountry.getFlagResource(country));
                            } catch (Exception e) {
                                flagImage.setImageDrawable(null);
                            }
                        }
                    }
                }
                if (countryName != null) {
                    countryName.setText(selectedItem);
                    countryName.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.TEXT));
                    IDnowCommonUtils.applyFont(context, countryName, "regular");
                }
                if (divider != null) {
                    divider.setBackgroundColor(context.getResources().getColor(R.color.idnow_seach_field_bg));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    private int position;
                    {
                        // Captured when the listener is built during this bind; later list changes
                        // do not update it.
                        this.position = holder.getBindingAdapterPosition();
                    }

                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        if (listener != null) {
                            // A stale index beyond the current filtered list falls back to the
                            // first visible name.
                            if (position >= ObjectUtils.sizeOf(filteredItems)){
                                position = 0;
                            }
                            String selectedName = filteredItems.get(position);
                            // The chain of casts fixes the wiring: listener must be a
                            // CountryListView, its controller an IdSelectionController, and that
                            // controller's listener an IdSelectionFragment.
                            CountryListView countryListView = (CountryListView) listener;
                            IdSelectionController controller = (IdSelectionController) countryListView.controller;
                            // The option is looked up again by display name, so every visible name
                            // needs an entry in the controller's documentOptions.
                            controller.selectedCountryCode = controller.documentOptions.get(selectedName).getCountryCode();
                            controller.documentTypes = controller.documentOptions.get(selectedName).getDocumentTypes();
                            String countryCode = controller.selectedCountryCode;
                            IdSelectionFragment selectionFragment = (IdSelectionFragment) controller.listener;
                            selectionFragment.selectedCountryCode = countryCode;
                            selectionFragment.selectedCountryName = selectedName;
                            // An empty or null code leaves the pager on its current page, though
                            // the fragment fields and document groups below are still updated.
                            if (!TextUtils.isEmpty(countryCode)) {
                                AnalyticsHelper.recordEvent2("ID_Selection_Continue button");
                                selectionFragment.viewPager.setCurrentItem(1);
                            }

                            // group the supported document types of the selected country
                            DocumentTypeGrouper grouper = new DocumentTypeGrouper(controller.documentTypes);
                            DocumentTypeFragment typeFragment = controller.documentTypeFragment;
                            // LinkedHashMap keeps insertion order, so groups appear as passport,
                            // driver's licence, residence permit, then ID document, and groupKeys
                            // follows that order.
                            LinkedHashMap map = new LinkedHashMap<>();
                            ArrayList<DocumentType> passportTypes = new ArrayList<>();
                            DocumentType passport = DocumentType.PASSPORT;
                            // collectTypes takes a list and two types; passport passes the same
                            // type twice, while the other groups pair a type with its paper
                            // variant. Matching against the country's types is done inside
                            // DocumentTypeGrouper.
                            grouper.putGroup(map, grouper.collectTypes(passportTypes, passport, passport),
                                    "idnow.platform.classification.idselection.typegroup.passport");
                            grouper.putGroup(map,
                                    grouper.collectTypes(new ArrayList(), DocumentType.DRIVERS_LICENSE,
                                            DocumentType.DRIVERS_LICENSE_PAPER),
                                    "idnow.platform.classification.idselection.typegroup.license.driver");
                            grouper.putGroup(map,
                                    grouper.collectTypes(new ArrayList(), DocumentType.RESIDENCE_PERMIT,
                                            DocumentType.RESIDENCE_PERMIT_PAPER),
                                    "idnow.platform.classification.idselection.typegroup.residence.permit");
                            grouper.putGroup(map, grouper.collectTypes(new ArrayList(), DocumentType.IDCARD, DocumentType.IDCARD_PAPER),
                                    "idnow.platform.classification.idselection.typegroup.id.document");
                            typeFragment.documentGroups = map;
                            typeFragment.groupKeys = new ArrayList<>(map.keySet());
                            // A new adapter built from the fresh keys and map replaces the
                            // previous one on the type list.
                            DocumentTypeAdapter typeAdapter = new DocumentTypeAdapter(typeFragment.getActivity(), typeFragment.groupKeys, map);
                            typeFragment.recyclerView.setAdapter(typeAdapter);
                            // The keyboard opened for the search field is closed once a country is
                            // chosen.
                            IDnowCommonUtils.hideKeyboard(countryListView.getContext(), countryListView.searchInput);
                        }
                    }
                });
            } catch(Exception e){

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching, so RecyclerView can add them to the parent itself.
        View view = inflater.inflate(R.layout.idnow_country_item_layout, parent, false);
        CountryViewHolder holder = new CountryViewHolder(view);
        return holder;
    }
}
