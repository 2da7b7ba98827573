/*
 * Renders a form of address fields in a RecyclerView, one row per InputFieldHolder in entries. A
 * row whose field is a dropdown with options uses the read-only layout and opens a country picker
 * when tapped. Every other row uses an editable layout, and its text is written back into the
 * entry on each change. Both holder types share selectedPosition and previousPosition: each tap or
 * Next action moves the selection, rebinds the old and new rows so only one is highlighted, and
 * then records the new row as previous.
 */
package de.valvidex.core.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.core.data.InputFieldHolder;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.ObjectUtils;
import de.valvidex.render.R;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    /**
     * Index of the row drawn as active (primary-colored title and base line, plus focus for input
     * rows); -1 means no row is selected.
     */
    public int selectedPosition;
    /**
     * Row selected before the current one, rebound on the next selection change so its highlight
     * is cleared; -1 until the first selection.
     */
    public int previousPosition;
    public final Context context;
    /**
     * Assigned from outside the constructor; the input holders' text watcher edits these objects
     * in place.
     */
    public List<InputFieldHolder> entries;
    public final LayoutInflater inflater;
    /**
     * Used only after a cast to CountryPickerListener, so it must be an instance of that class
     * whenever a row is edited or tapped.
     */
    public AddressListener listener;

    public AddressAdapter(Context context) {
        this.selectedPosition = -1;
        this.previousPosition = -1;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return ObjectUtils.sizeOf(entries);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a dropdown field with at least one option, which onCreateViewHolder builds
        // as a read-only row; a dropdown without options falls to type 0 and is edited as free
        // text.
        if (!ObjectUtils.isCollectionEmpty(entries)
                && entries.get(position).inputField.isDropdown() && !ObjectUtils.isCollectionEmpty(entries.get(position).inputField.getOptions())) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        InputFieldHolder inputField = entries.get(position);

        if (viewHolder instanceof InputAddressHolder) {
            InputAddressHolder holder = (InputAddressHolder) viewHolder;
            holder.titleView.setText(NameResolver.getDisplayName(inputField.inputField.getFieldLabel()));
            // placeholder holds the field's current text; the text watcher keeps it equal to the
            // trimmed input.
            holder.inputField.setText(inputField.placeholder);
            holder.inputField.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.TEXT));
            IDnowCommonUtils.applyFont(holder.titleView.getContext(), holder.titleView, "regular");
            IDnowCommonUtils.applyFont(holder.inputField.getContext(), holder.inputField, "regular");

            if (selectedPosition == position) {
                holder.titleView.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));
                holder.baseLine.setBackgroundColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));
                // On every rebind the selected input row takes focus, puts the cursor after the
                // last character and raises the keyboard; this is how a tap or Next action lands
                // the user in the new row.
                holder.inputField.requestFocus();
                holder.inputField.setSelection(holder.inputField.getText().length());
                IDnowCommonUtils.showKeyboard(context, holder.inputField);
            } else {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.idnow_ocr_result_color_title));
                holder.baseLine.setBackgroundColor(ThemeColors.getColor(ThemeColors.ThemeColor.GRAY_2));
            }

            // The keyboard shows Next only when another row follows and that row is not a
            // dropdown; otherwise it shows Done. For entries street, city and country (dropdown),
            // street gets Next, city gets Done, and the country row is read-only.
            if (position != ObjectUtils.sizeOf(entries) - 1 && getItemViewType(position + 1) != 1) {
                holder.inputField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            } else {
                holder.inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        } else if (viewHolder instanceof ReadOnlyAddressHolder) {
            ReadOnlyAddressHolder holder = (ReadOnlyAddressHolder) viewHolder;

            holder.titleView.setText(NameResolver.getDisplayName(inputField.inputField.getFieldLabel()));
            holder.fieldView.setText(inputField.placeholder);
            holder.fieldView.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.TEXT));
            IDnowCommonUtils.applyFont(holder.titleView.getContext(), holder.titleView, "regular");
            IDnowCommonUtils.applyFont(holder.fieldView.getContext(), holder.fieldView, "regular");

            if (selectedPosition == position) {
                holder.titleView.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));
                holder.baseLine.setBackgroundColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));
            } else {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.idnow_ocr_result_color_title));
                holder.baseLine.setBackgroundColor(ThemeColors.getColor(ThemeColors.ThemeColor.GRAY_2));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;

        // Mirrors getItemViewType: 1 builds the read-only dropdown row, and any other value builds
        // the editable row.
        if (viewType == 1) {
            itemView = inflater.inflate(R.layout.idnow_address_item_layout, parent, false);
            return new ReadOnlyAddressHolder(itemView);
        } else {
            itemView = inflater.inflate(R.layout.idnow_address_item_input_layout, parent, false);
            return new InputAddressHolder(itemView);
        }
    }

    public class InputAddressHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public EditText inputField;
        public View baseLine;

        @SuppressLint("ClickableViewAccessibility")
        public InputAddressHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.address_item_title);
            inputField = itemView.findViewById(R.id.address_item_input);
            baseLine = itemView.findViewById(R.id.address_item_base_line);
            IDnowCommonUtils.applyFont(getContext(), inputField, "regular");
            titleView.setTextColor(getContext().getResources().getColor(R.color.idnow_ocr_result_color_title));
            // These colors are set once here; onBindViewHolder overrides the title and input text
            // colors on each bind.
            inputField.setTextColor(getContext().getResources().getColor(R.color.idnow_user_input_text_color));

            inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the whole field rather than the changed range, so placeholder and
                    // value hold the full text without surrounding spaces.
                    String userInput = inputField.getText().toString().trim();
                    int position = getAdapterPosition();
                    // Writes are skipped while the holder has no current adapter position.
                    if (position != RecyclerView.NO_POSITION) {
                        entries.get(position).placeholder = userInput;
                        entries.get(position).value = userInput;
                        ((CountryPickerListener) listener).updateSubmitButton(entries);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Acts on ACTION_UP only and returns false, so the EditText still handles the touch
            // itself, such as focus and cursor placement.
            inputField.setOnTouchListener((view, motionEvent) -> {
                if (MotionEvent.ACTION_UP == motionEvent.getAction()) {

                    inputField.requestFocus();
                    IDnowCommonUtils.showKeyboard(context, inputField);
                    selectedPosition = getAdapterPosition();
                    // The old row is rebound first to drop its highlight, then the new one to draw
                    // it; previousPosition is updated last so the next change clears this row.
                    notifyItemIfValid(previousPosition);
                    notifyItemChanged(selectedPosition);
                    previousPosition = selectedPosition;
                }
                return false;
            });

            inputField.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Next moves the selection to the following row, which the IME option set in
                    // onBindViewHolder limits to an existing input row. Returning false lets the
                    // default Next focus handling still run.
                    selectedPosition = getAdapterPosition() + 1;
                    notifyItemIfValid(previousPosition);
                    notifyItemChanged(selectedPosition);
                    previousPosition = selectedPosition;

                }
                return false;
            });

            // A tap anywhere on the row selects it in the same way as touching the field.
            itemView.setOnClickListener(v -> {
                inputField.requestFocus();
                IDnowCommonUtils.showKeyboard(context, inputField);
                selectedPosition = getAdapterPosition();
                notifyItemIfValid(previousPosition);
                notifyItemChanged(selectedPosition);
                previousPosition = selectedPosition;
            });
            IDnowCommonUtils.applyFont(getContext(), titleView, "regular");
        }
    }

    /**
     * Skips -1, the no-selection value, which is not a valid adapter position.
     */
    private void notifyItemIfValid(int position) {
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * Row for a dropdown field; it shows the chosen text and hands selection over to the country
     * picker.
     */
    public class ReadOnlyAddressHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView fieldView;
        public View baseLine;

        public ReadOnlyAddressHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.address_item_title);
            fieldView = itemView.findViewById(R.id.address_item_field);
            baseLine = itemView.findViewById(R.id.address_item_base_line);
            titleView.setTextColor(getContext().getResources().getColor(R.color.idnow_ocr_result_color_title));
            fieldView.setTextColor(getContext().getResources().getColor(R.color.idnow_color_text));

            itemView.setOnClickListener(view -> {
                selectedPosition = getAdapterPosition();
                notifyItemIfValid(previousPosition);
                // The keyboard is closed before the picker opens, and the row's displayed title is
                // passed along with its position.
                IDnowCommonUtils.hideKeyboard(context, view);
                ((CountryPickerListener) listener).openCountryPicker(selectedPosition, titleView.getText().toString());
                notifyItemChanged(selectedPosition);
                previousPosition = selectedPosition;
            });
            IDnowCommonUtils.applyFont(getContext(), titleView, "regular");
            IDnowCommonUtils.applyFont(getContext(), fieldView, "regular");
        }
    }

    private Context getContext() {
        return this.context;
    }

    public interface AddressListener {
    }
}
