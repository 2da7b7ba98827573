// Stand-in for the video-ident SDK's video overview check screen (the video call with an agent needs the vendor's servers and media engine,
// which are not rebuilt; the entry screen ends an ident at once, so nothing opens this screen here).
package de.valvidex.sdk.Activities;

import androidx.appcompat.app.AppCompatActivity;

public class Activities_VideoOverviewCheckActivity extends AppCompatActivity {

    /** Enables the start button once every check mark is set; the screen shows no check marks here. */
    public void handleIdentificationButtonActivation() {
    }
}
