/*
 * Handles a tap on a country row. The row is highlighted at once, and 300 ms later the chosen
 * option is passed, on the main thread, to the picker fragment's selection listener.
 */
package de.valvidex.core.ui.main;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.core.data.DataOption;

public class CountryClickListener implements View.OnClickListener {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final CountryAdapter adapter;
    public int position;

    public CountryClickListener(CountryAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = holder.getAdapterPosition();
    }

    @Override
    public void onClick(final View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        // add a delay to show the selection
        final Handler handler = HANDLER;
        handler.removeCallbacksAndMessages(adapter);
        // Pending callbacks are tagged with the adapter, so a second tap within 300 ms cancels the
        // first and only the last selection is delivered.
        handler.postAtTime(this::notifySelected, adapter, SystemClock.uptimeMillis() + 300);
    }

    private void notifySelected() {
        if (adapter.listener != null) {
            // Reads selectedPosition as it is when the delay ends, not the position captured at
            // bind time.
            DataOption option = adapter.filteredCountries.get(adapter.selectedPosition);
            CountryPickerFragment fragment = (CountryPickerFragment) adapter.listener;
            // A picker that is no longer added to its activity gets no callback.
            if (!fragment.isAdded()) {
                return;
            }
            fragment.selectionListener.onOptionSelected(new DataOption(fragment.position, option.label, option.value));
            fragment.getFragmentManager().Y();
        }
    }
}
