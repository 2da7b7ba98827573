/*
 * Lists the approval phrases to be ticked before signing, each with an animated checkbox and text
 * whose links are clickable. Phrase text comes from the adapter's phrases array, while checked
 * state lives in SessionData's approvalPhrases and is written there on every toggle. After a
 * toggle, the holder asks canProceed and posts a ButtonEnableTask so the start-sign fragment's
 * button reflects the checks. It then logs which row changed. The listener must be a
 * QesStartSignFragment; the interface declares nothing.
 */
package de.valvidex.core.ui.main;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.core.data.rest.IDnowQesApprovalPhrase;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.ObjectUtils;
import de.valvidex.render.R;

public class QesApprovalPhraseAdapter extends RecyclerView.Adapter {

    public class PhraseViewHolder extends RecyclerView.ViewHolder {
        public IDnowLottieCheckBox checkBox;
        public TextView phraseText;

        public PhraseViewHolder(View view) {
            super(view);
            checkBox = itemView.findViewById(R.id.phrase_checkbox);
            // The unchecked description is set once at creation; toggling does not change it here.
            checkBox.setContentDescription(NameResolver.getDisplayName("idnow.platform.label.checkbox.unchecked"));
            LottieHelper.loadAnimation(checkBox, "animation_checkbox.json", R.raw.idnow_animation_checkbox);
            // This listener is replaced on every bind, so stored state can be restored without it
            // firing.
            checkBox.setOnCheckedChangeListener((checkBox, isChecked) -> PhraseViewHolder.this.onPhraseChecked(checkBox, isChecked));

            phraseText = itemView.findViewById(R.id.phrase_text);
            IDnowCommonUtils.applyFont(activity, phraseText, "regular");
            phraseText.setLinkTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));
            // Linkify marks plain web addresses; links written as HTML in the phrase are handled
            // by setLinkedText.
            Linkify.addLinks(phraseText, Linkify.WEB_URLS);
        }

        private void onPhraseChecked(IDnowLottieCheckBox box, boolean z) {
            // Uses the current binding position, so the index matches the row as it is bound now.
            int currentPosition = PhraseViewHolder.this.getBindingAdapterPosition();
            QesStartSignFragment fragment = (QesStartSignFragment) listener;
            IDnowQesApprovalPhrase[] approvalPhrases = SessionData.getInstance().approvalPhrases;
            // The shared array is changed in place and stored back; it is indexed by list
            // position, so it must hold at least as many entries as there are rows.
            approvalPhrases[currentPosition].setChecked(z);
            SessionData.getInstance().approvalPhrases = approvalPhrases;
            boolean canProceed = IDnowCommonUtils.canProceed(fragment.getContext());
            // The task runs on the UI thread and combines the canProceed flag with the fragment's
            // all-checked test.
            fragment.getActivity().runOnUiThread(new ButtonEnableTask(fragment, canProceed));

            String eventText2 = "";
            // Rows 0 to 9 get an ordinal word and later rows get "Nth"; e.g. position 2 logs
            // "Third approval checkbox clicked" and position 12 logs "Nth approval checkbox
            // clicked".
            switch (currentPosition) {
                case 0:
                    eventText2 = "First";
                    break;
                case 1:
                    eventText2 = "Second";
                    break;
                case 2:
                    eventText2 = "Third";
                    break;
                case 3:
                    eventText2 = "Fourth";
                    break;
                case 4:
                    eventText2 = "Fifth";
                    break;
                case 5:
                    eventText2 = "Sixth";
                    break;
                case 6:
                    eventText2 = "Seventh";
                    break;
                case 7:
                    eventText2 = "Eighth";
                    break;
                case 8:
                    eventText2 = "Ninth";
                    break;
                case 9:
                    eventText2 = "Tenth";
                    break;
                default:
                    eventText2 = "Nth";
            }
            AnalyticsHelper.recordEvent2(eventText2+" approval checkbox clicked");
        }
    }

    public final LayoutInflater inflater;
    public IDnowActivity activity;
    public PhraseListener listener;
    /**
     * Source of the row text and of the item count; null yields an empty list.
     */
    public IDnowQesApprovalPhrase[] phrases;

    public QesApprovalPhraseAdapter(IDnowActivity activity){
        this.activity=activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        if(phrases!=null){
            return phrases.length;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhraseViewHolder phraseHolder = (PhraseViewHolder) holder;
        // A row beyond the phrases array keeps whatever text its view already had.
        if(phrases!=null && phrases.length>position){
            setLinkedText(phraseHolder.phraseText, phrases[position].getPhrase());
        }
        // Restore the stored state without passing this programmatic toggle to onPhraseChecked.
        IDnowQesApprovalPhrase[] approvalPhrases = SessionData.getInstance().approvalPhrases;
        // The same bound applies to the session array, which is separate from phrases and may
        // differ in length.
        if(approvalPhrases!=null && approvalPhrases.length>position){
            phraseHolder.checkBox.setOnCheckedChangeListener(null);
            phraseHolder.checkBox.setChecked(approvalPhrases[position].isChecked());
            phraseHolder.checkBox.setOnCheckedChangeListener((checkBox, isChecked) -> phraseHolder.onPhraseChecked(checkBox, isChecked));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.idnow_qes_start_sign_item, parent, false);
        return new PhraseViewHolder(view);
    }

    /**
     * Turns HTML phrase text into a styled string and swaps each URLSpan for a LinkClickSpan over
     * the same range and flags, so taps go to LinkClickSpan instead of default URL handling.
     * LinkMovementMethod then lets the spans receive taps. A null or empty phrase leaves the view
     * unchanged.
     */
    public void setLinkedText(TextView textView, String phrase){
        if(!ObjectUtils.isEmptyString(phrase)){
            Spanned text = Html.fromHtml(phrase);

            SpannableStringBuilder ssBuilder = new SpannableStringBuilder(text);
            URLSpan[] urls = ssBuilder.getSpans(0, text.length(), URLSpan.class);

            for (URLSpan span : urls) {
                int start = ssBuilder.getSpanStart(span);
                int end = ssBuilder.getSpanEnd(span);
                int flags = ssBuilder.getSpanFlags(span);
                // The new span is given this adapter and the original span.
                LinkClickSpan myActivityLauncher = new LinkClickSpan(this, span);
                ssBuilder.setSpan(myActivityLauncher, start, end, flags);
                // Removing the old span leaves only the new one covering that range.
                ssBuilder.removeSpan(span);
            }

            textView.setText(ssBuilder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public interface PhraseListener {
    }
}
