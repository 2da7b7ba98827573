/*
 * Shows recognized OCR fields as title and text rows and wires the retry and continue buttons
 * below the list. Each row's title is the display name of its field type, and its text is the
 * recognized plain text. Both buttons treat listener as a ClassificationFragment. On a click they
 * log an analytics event, show the fragment's loading view with an animation, and report the
 * choice to the activity through onOcrResultConfirmed: false to redo, true to continue. The
 * buttons are set up once, from the constructor.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.ai.websocket.OcrResult;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.ui.component.IDnowGhostButton;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.ObjectUtils;
import de.valvidex.render.R;

import java.util.ArrayList;
import java.util.List;

public class OcrResultAdapter extends RecyclerView.Adapter {
    public LinearLayout container;
    public List<OcrResult> results;
    public LayoutInflater inflater;
    public Context context;
    public IDnowPrimaryButton continueButton;
    public IDnowGhostButton redoButton;
    /**
     * Must be a ClassificationFragment whose activityListener is an IDnowActivity, since both
     * button clicks cast to these types.
     */
    public final OcrActionListener listener;

    public OcrResultAdapter(Context context, OcrActionListener ocrActionListener, LinearLayout buttonsContainer) {
        super();
        this.results = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.listener = ocrActionListener;
        this.container = buttonsContainer;
        this.context = context;
        // Buttons are wired before any row is bound, so the container must already hold the
        // ocr_id_cancel and ocr_id_ok views.
        setupButtons();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so the type is constant.
        return 1;
    }

    @Override
    public int getItemCount() {
        return ObjectUtils.isCollectionEmpty(results) ? 0 : results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OcrResultHolder holder = (OcrResultHolder) viewHolder;
        OcrResult result = results.get(position);

        // For a null result or the MRZ field, nothing is written into the row's title or text.
        if (ObjectUtils.isNotNull(result) && !"idnow.platform.ocr.checkscreenLabel.mrz".equals(result.getFieldType())) {
            String field = results.get(position).getFieldType();
            String fieldName = NameResolver.getDisplayName(field);
            String value = results.get(position).getPlainText();

            // Street and city may span up to five lines; every other field is cut to one.
            if (field.equalsIgnoreCase("idnow.platform.ocr.checkscreenLabel.addressStreet") || field.equalsIgnoreCase("idnow.platform.ocr.checkscreenLabel.addressCity")) {
                holder.textView.setMaxLines(5);
            } else {
                holder.textView.setMaxLines(1);
            }
            holder.titleView.setText(fieldName);
            holder.textView.setText(value);
        }

        // The last row has no divider, so none shows below the end of the list.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.idnow_ocr_result_item_body, parent, false);
        return new OcrResultHolder(itemView);
    }

    public class OcrResultHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView textView;
        public View divider;

        public OcrResultHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.ocr_id_title);
            textView = itemView.findViewById(R.id.ocr_id_text);
            divider = itemView.findViewById(R.id.divider);
            IDnowCommonUtils.applyFont(getContext(), titleView, "regular");
            IDnowCommonUtils.applyFont(getContext(), textView, "regular");
        }
    }

    /**
     * Declared final because the constructor calls it, so no subclass override can run during
     * construction.
     */
    public final void setupButtons() {
        container.setBackgroundColor(ThemeColors.getColor(ThemeColors.ThemeColor.WHITE));

        redoButton = container.findViewById(R.id.ocr_id_cancel);
        redoButton.setText(NameResolver.getDisplayName("idnow.platform.ocr.v2.checkscreen.redoButton"));
        redoButton.setOnClickListener(v -> {
            ClassificationFragment fragment = (ClassificationFragment) listener;
            AnalyticsHelper.logEvent("OCR_Result_Retry button");
            // The loading view and its animation are shown before the activity callback runs.
            fragment.loadingView.setVisibility(View.VISIBLE);
            LottieHelper.playAnimation(fragment.loadingAnimationView, "animation_loading.json", R.raw.idnow_animation_loading);
            ((IDnowActivity) fragment.activityListener).onOcrResultConfirmed(false);
        });

        continueButton = container.findViewById(R.id.ocr_id_ok);
        continueButton.setText(NameResolver.getDisplayName("idnow.platform.ocr.v2.checkscreen.proceedButton"));
        // ColorStateList picks the first matching state set, so pressed (primary dark) is checked
        // before enabled (primary).
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_enabled}};
        int[] colors = new int[]{ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_DARK), ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY)};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        IDnowCommonUtils.applyButtonTint(continueButton, colorStateList);
        // Follows the same sequence as redo but reports true to the activity.
        continueButton.setOnClickListener(v -> {
            ClassificationFragment fragment = (ClassificationFragment) listener;
            AnalyticsHelper.logEvent("OCR_Result_Continue button");
            fragment.loadingView.setVisibility(View.VISIBLE);
            LottieHelper.playAnimation(fragment.loadingAnimationView, "animation_loading.json", R.raw.idnow_animation_loading);
            ((IDnowActivity) fragment.activityListener).onOcrResultConfirmed(true);
        });
    }


    public interface OcrActionListener {
    }

    private Context getContext() {
        return this.context;
    }
}
