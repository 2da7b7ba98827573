// Stand-in for the video-ident SDK's main ident screen: the ident's steps, commanded by the vendor's server, are not rebuilt and nothing opens this screen.
package de.valvidex.core.ui.main;

import androidx.fragment.app.Fragment;

import de.valvidex.core.IDnowOrchestrator;

public class MainScreen2 extends Fragment {

    /**
     * Moves the main screen on to the given step once the session has started.
     */
    public static class MainScreenCallback extends IDnowOrchestrator.StartSessionListener {
        public final MainScreen2 mainScreen;
        public final Object argument;

        public MainScreenCallback(IDnowOrchestrator orchestrator, MainScreen2 mainScreen, Object argument) {
            super(orchestrator);
            this.mainScreen = mainScreen;
            this.argument = argument;
        }
    }

    /**
     * Would show the given step of the ident; the steps are not rebuilt, so the screen stays as it is.
     */
    public void navigate(Object step) {
    }
}
