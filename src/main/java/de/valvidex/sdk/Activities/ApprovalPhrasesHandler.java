/*
 * Turns approval-phrase data and a downloaded contract PDF into state on the owning live-stream
 * activity. dataToPDF writes the PDF bytes to a timestamped file under the app's files directory,
 * stores that path in a shared Config field, and starts e-signing whether or not data arrived.
 * implementView walks Config.MODEL_APPROVAL_PHRASES and strips tags from each phrase. It replaces
 * $(...) placeholders with link labels and attaches a ClickableSpan to each label. It resets,
 * fills and refreshes the owner's check entries through owner.approvalPhrasesCallback
 * (onNewEntries, onAddEntry, onUpdateEntries), not by calling this object directly.
 */
package de.valvidex.sdk.Activities;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;

import de.valvidex.sdk.Activities.callbacks.GetApprovalPhrasesCallback;
import de.valvidex.sdk.Config;
import de.valvidex.sdk.models.Models_ApprovalPhrase;
import de.valvidex.sdk.models.Models_ApprovalPhraseURL;
import de.valvidex.sdk.util.Util_Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

class ApprovalPhrasesHandler implements GetApprovalPhrasesCallback {

    private final Activities_VideoLiveStreamActivity_Super owner;

    public ApprovalPhrasesHandler(final Activities_VideoLiveStreamActivity_Super owner) {
        this.owner = owner;
    }

    @Override
    public void dataToPDF(final ResponseBody data) throws IOException {

        // A null body skips the file write, and e-signing starts with the shared document path
        // left as it was.
        if (data != null) {
            byte[] file = owner.inputToByte(data.byteStream());
            String filesDir = owner.getFilesDir().toString();
            // The result of mkdir is not checked; if the folder already exists, mkdir returns
            // false and the file is still written into it.
            File folder = new File(owner.getFilesDir() + "/IDnow");
            folder.mkdir();
            // A millisecond timestamp keeps names distinct between calls; for example, a value of
            // 12345 gives a name ending in -File-12345.pdf.
            String timeStamp = String.valueOf(System.currentTimeMillis());
            String nameFile = "/IDnow-File-" + timeStamp + ".pdf";
            String name = filesDir + "/IDnow";
            OutputStream outputStream = new FileOutputStream(name + nameFile);
            outputStream.write(file);
            outputStream.close();
            // implementView reads this field and links the signature-contract label to this local
            // path in place of the server link.
            Config.URL_DOCUMENT_NAMIRIAL = name + nameFile;
            owner.startESigning();

        } else {
            owner.startESigning();
        }

    }

    @Override
    public void implementView() {
        // Collects label-to-link pairs across every phrase of this call; a later label with the
        // same text overwrites the earlier link.
        Map<String, String> mapURL = new HashMap<>();
        if (Config.MODEL_APPROVAL_PHRASES != null) {
            System.out.println("onSuccess implementView  : " + Config.MODEL_APPROVAL_PHRASES.toString() + " " + Config.URL_DOCUMENT_NAMIRIAL.toString());
            // The owner's entry list is reset before any phrase is added, so a repeated call
            // rebuilds the list instead of appending to it.
            owner.approvalPhrasesCallback.onNewEntries();
            for (Models_ApprovalPhrase mdle : Config.MODEL_APPROVAL_PHRASES) {
                // A phrase that lacks a name, a translation key or a value is skipped and adds no
                // entry.
                if (mdle.getName() != null && mdle.getTranslationKey() != null && mdle.getValue() != null) {
                    Util_Log.i("IDNOW_LIVESTREAM", "Approval phrases : " + mdle.toString());
                    // Removes every tag-like run lazily; for example, '<b>Accept</b> $(terms)'
                    // becomes 'Accept $(terms)'.
                    String preString = mdle.getValue().replaceAll("\\<.*?>", "");
                    SpannableString ss = new SpannableString(preString);
                    if (mdle.getUrls() != null && !mdle.getUrls().isEmpty()) {
                        Util_Log.i("IDNOW_LIVESTREAM", "Approval phrases urls : " + mdle.getUrls().toString());
                        // Each url key z is matched against the placeholders, and the entry's
                        // label replaces every $(...) token whose text contains z. For example,
                        // with key 'terms' and label 'Terms of Use', 'Accept $(terms)' becomes
                        // 'Accept Terms of Use'.
                        for (Object z : mdle.getUrls().keySet()) {
                            String link = "";
                            String key = "";
                            Models_ApprovalPhraseURL model_mdle = mdle.getUrls().get(z);
                            if (model_mdle != null) {
                                link = model_mdle.getLink();
                                key = model_mdle.getLabel();
                                String action = model_mdle.getAction();
                                boolean isDownload = action != null && action.equals("DOWNLOAD_SIGNATURE_CONTRACT");
                                // The label 'Signature Contract' or the action
                                // DOWNLOAD_SIGNATURE_CONTRACT points the link at the path that
                                // dataToPDF stored, instead of the server link.
                                if (key.equals("Signature Contract") || isDownload) {
                                    link = Config.URL_DOCUMENT_NAMIRIAL;
                                }
                            }
                            Pattern pattern = Pattern.compile("\\$\\(.*?\\)");
                            // The matcher scans preString as it stood before this key's
                            // replacements, and replace then swaps every occurrence of the matched
                            // token.
                            Matcher matcher = pattern.matcher(preString);
                            mapURL.put(key, link);
                            while (matcher.find()) {
                                if (matcher.group().contains((String) z)) {
                                    preString = preString.replace(matcher.group(), model_mdle.getLabel());
                                }
                            }
                        }
                        // The span string is rebuilt only after all replacements, so span offsets
                        // refer to the final text.
                        ss = new SpannableString(preString);
                        for (Map.Entry<String, String> entry : mapURL.entrySet()) {
                            // indexOf finds only the first occurrence, so a label that appears
                            // twice gets a link only at its first position.
                            int i1 = preString.indexOf(entry.getKey());
                            // the map also holds labels of earlier phrases, which are not part of this text
                            if (i1 < 0) {
                                continue;
                            }
                            int i2 = i1 + entry.getKey().length();
                            // The span object comes from owner.clickLink through onClickLink.
                            // SPAN_EXCLUSIVE_EXCLUSIVE stops it from growing over text inserted at
                            // its edges.
                            ss.setSpan(owner.approvalPhrasesCallback.onClickLink(entry.getValue()), i1, i2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    Util_Log.i("IDNOW_LIVESTREAM", "Approval phrase " + mdle.getName());
                    Util_Log.i("IDNOW_LIVESTREAM", "   " + mdle.getTranslationKey() + " -> " + mdle.getValue());
                    // A phrase without urls is added as plain tag-stripped text.
                    owner.approvalPhrasesCallback.onAddEntry(ss);
                }
            }
        }
        // This also runs when no phrases are configured, so the owner refreshes with whatever
        // entries it holds.
        owner.approvalPhrasesCallback.onUpdateEntries();
    }

    @Override
    public ClickableSpan onClickLink(final String url) {
        // Delegates span creation for url to the owning activity.
        return owner.clickLink(url);
    }

    @Override
    public void onNewEntries() {
        // A new list is assigned rather than the old one cleared, so any other reference to the
        // old list keeps its entries.
        owner.checkEntries = new ArrayList<>();
    }

    @Override
    public void onAddEntry(final SpannableString data) {
        owner.checkEntries.add(data);
    }

    @Override
    public void onUpdateEntries() {
        owner.updateCheckEntries();
    }

}
