/*
 * Lists cancellation reasons as single-choice radio rows and hands the chosen reason to the cancel
 * screen. Rows bind their text from the reasons list, and selectedPosition decides which radio
 * shows checked. A row click updates selectedPosition and rebinds every row. It then writes the
 * reason's code and label into the CancelScreen serving as listener and enables its confirm
 * button. The listener must therefore be a CancelScreen; the interface itself declares nothing.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.core.data.rest.IDnowCancelReason;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.ObjectUtils;
import de.valvidex.core.util.SessionConfig;
import de.valvidex.render.R;

import java.util.ArrayList;

public class CancelReasonAdapter extends RecyclerView.Adapter {

    /**
     * Inner, non-static class, so the constructor can use the adapter's context when applying the
     * regular font to the label.
     */
    public class CancelReasonViewHolder extends RecyclerView.ViewHolder {

        public TextView label;
        public RadioButton radio;

        public CancelReasonViewHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(R.id.reason_text);
            radio = (RadioButton) view.findViewById(R.id.reason_radio);
            IDnowCommonUtils.applyFont(context, label, "regular");
        }
    }

    public Context context;
    public final LayoutInflater inflater;
    public CancelReasonListener listener;
    /**
     * -1 means nothing is chosen yet, so no row matches and every radio starts unchecked.
     */
    public int selectedPosition = -1;
    public ArrayList<IDnowCancelReason> reasons = new ArrayList<>();

    public CancelReasonAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return ObjectUtils.sizeOf(reasons);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CancelReasonViewHolder phraseHolder = (CancelReasonViewHolder) holder;
        // Label keys are turned into display text through NameResolver.
        phraseHolder.label.setText(NameResolver.getDisplayName(reasons.get(position).getLabel()));

        if (selectedPosition == position) {
            phraseHolder.radio.setChecked(true);
        } else {
            phraseHolder.radio.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            private int position;

            {
                // The row index is read once, when the listener is created during this bind, so a
                // click uses the position as it was at that bind.
                this.position = holder.getAdapterPosition();
            }

            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // Rebinding all rows is what unchecks the earlier choice; e.g. moving from row 2
                // to row 0 rebinds both, and only row 0 now matches selectedPosition.
                notifyDataSetChanged();
                if (listener != null) {
                    IDnowCancelReason reason = reasons.get(position);
                    CancelScreen cancelScreen = (CancelScreen) listener;
                    reason.getCode();
                    cancelScreen.selectedReasonCode = reason.getCode();
                    cancelScreen.reasonSelected = true;
                    cancelScreen.selectedReasonLabel = reason.getLabel();
                    // reasonSelected was set true just above, so both the optional and the
                    // required setting end with the confirm button enabled here.
                    if (!SessionConfig.getInstance().isCancelReasonRequired()) {
                        cancelScreen.confirmButton.setEnabled(true);
                    } else if (cancelScreen.reasonSelected) {
                        cancelScreen.confirmButton.setEnabled(true);
                    } else {
                        cancelScreen.confirmButton.setEnabled(false);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.idnow_cancel_reason_item_layout, parent, false);
        return new CancelReasonViewHolder(view);
    }

    public interface CancelReasonListener {
    }
}
