/*
 * Pager adapter with two fixed pages. Position 0 is a country list built from the document option
 * map, and any other position is the category change confirmation screen. The constructor creates
 * both pages and registers this adapter as their listener. When a document type is selected, it
 * updates the host activity and hands the type to the visible capture or preview screen. It then
 * either restarts the upload or sends a classification request.
 */
package de.valvidex.core.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.ClassificationRequest;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.presenters.MessagePresenter;
import de.valvidex.core.ui.views.ScreenManager;
import de.valvidex.core.util.SessionConfig;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DocumentPagerAdapter extends FragmentStatePagerAdapter implements CategoryChangeConfirmScreenUiState.Listener, CountryListView.Listener {
    public Map<String, DocumentOption> documentOptions;
    public CountryListView countryListView;
    public CategoryChangeConfirmScreenUiState categoryScreen;
    public String selection;
    /**
     * Must hold an IdSelectionFragment before onDocumentSelected runs, because that method casts
     * it and reads the fragment's activity and country code.
     */
    public PagerCallback callback;
    public List<DocumentType> documentTypes = new ArrayList<>();

    public interface PagerCallback {
    }

    public DocumentPagerAdapter(FragmentManager fragmentManager, Map<String, DocumentOption> map) {
        super(fragmentManager);
        this.documentOptions = map;
        this.countryListView = CountryListView.create(map);
        this.categoryScreen = CategoryChangeConfirmScreenUiState.create();
        this.countryListView.setListener(this);
        this.categoryScreen.setListener(this);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int i) {
        // Any index other than 0 returns the category screen; with getCount fixed at 2, that only
        // ever means index 1.
        return i == 0 ? this.countryListView : this.categoryScreen;
    }

    /**
     * The int argument is not read. The selected type drives every step below.
     */
    public void onDocumentSelected(int i, DocumentType idDocumentType) {
        IdSelectionFragment selectionFragment = (IdSelectionFragment) this.callback;
        IDnowActivity activity = (IDnowActivity) selectionFragment.getActivity();
        String countryCode = selectionFragment.countryCode;
        Objects.toString(idDocumentType);
        // Outside the upload flow, a dropped connection gets a loading indicator and a reconnect
        // call. The method then carries on and still reaches the classification request below.
        if (!SessionConfig.getInstance().isUploadFlow() && !activity.connection.isConnected()) {
            activity.showLoading();
            activity.connection.client.reconnect();
        }
        FragmentNavigator.removeFragment(activity, IdSelectionFragment.class);
        activity.selectedDocumentType = idDocumentType;
        ScreenManager screenManager = activity.screenManager;
        // Hands the chosen type to whichever capture screen is currently shown.
        if (SessionConfig.getInstance().isUploadFlow()) {
            PreviewScreen previewScreen = PreviewScreen.find(screenManager.fragmentManager);
            if (previewScreen != null && previewScreen.isVisible()) {
                previewScreen.setDocumentType(idDocumentType);
                previewScreen.refresh();
            }
        } else {
            CaptureScreen captureScreen = CaptureScreen.find(screenManager.fragmentManager);
            if (captureScreen != null && captureScreen.isVisible()) {
                captureScreen.setDocumentType(idDocumentType);
                captureScreen.refresh();
            }
        }
        MessagePresenter messagePresenter = activity.messagePresenter;
        // The requested-change flags are cleared first. In the upload flow the upload then
        // restarts with the activity token and no classification is sent. Outside it, control
        // falls through to the classification below.
        if (messagePresenter.documentChangeRequested) {
            activity.isChangingDocument = false;
            messagePresenter.documentChangeRequested = false;
            if (SessionConfig.getInstance().isUploadFlow()) {
                activity.startUpload(activity.token);
                return;
            }
        }
        // Reached for every selection except a requested change in the upload flow. The country
        // code comes from the selection fragment, not from the activity.
        ClassificationRequest request = new ClassificationRequest(activity.token, countryCode, idDocumentType);
        IDnowOrchestrator.getInstance().sendClassification(request);
    }
}
