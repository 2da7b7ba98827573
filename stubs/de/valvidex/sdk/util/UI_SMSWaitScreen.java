// Stand-in for the video-ident SDK's SMS waiting screen (the video call with an agent needs the vendor's servers and media engine,
// which are not rebuilt; the entry screen ends an ident at once, so nothing opens this screen here): an empty fragment.
package de.valvidex.sdk.util;

import androidx.fragment.app.Fragment;

public class UI_SMSWaitScreen extends Fragment {
}
