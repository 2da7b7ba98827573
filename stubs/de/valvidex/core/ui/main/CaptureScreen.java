// Stand-in for the video-ident SDK's document capture screen: the device camera is not rebuilt and nothing opens this screen; it holds the controls that the network callbacks enable and disable.
package de.valvidex.core.ui.main;

import android.view.View;

import androidx.fragment.app.Fragment;

import de.valvidex.core.ui.component.IDnowPrimaryButton;

public class CaptureScreen extends Fragment {
    public IDnowPrimaryButton primaryButton;
    public View shutter;
}
