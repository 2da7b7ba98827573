package com.microblink.blinkid.fragment.overlay;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

public abstract class AbstractOverlayTexts {
	public final HashMap texts;
	public final Context context;

	public AbstractOverlayTexts(@NonNull Context context) {
		this.texts = new HashMap();
		this.context = context;
	}

	public abstract Object build();

	/**
	 * A null text leaves any earlier entry for id unchanged; build() still runs and its result is
	 * returned either way.
	 */
	public final Object putText(Enum id, String text) {
		if(text != null) {
			this.texts.put(id, text);
		}

		return this.build();
	}

	public final String getText(Enum id) {
		return (String)this.texts.get(id);
	}
}
