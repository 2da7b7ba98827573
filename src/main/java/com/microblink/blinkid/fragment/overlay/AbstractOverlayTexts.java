package com.microblink.blinkid.fragment.overlay;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Texts of an overlay by key (the constants of K); build() gives what the overlay takes (by default the texts
 * object itself, self()).
 */
public abstract class AbstractOverlayTexts<K extends Enum<K>> {
	public final HashMap texts;
	public final Context context;

	public AbstractOverlayTexts(@NonNull Context context) {
		this.texts = new HashMap();
		this.context = context;
	}

	public Object build() {
		return self();
	}

	/**
	 * The texts object itself, the build result of texts that need no separate one.
	 */
	public Object self() {
		return this;
	}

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

	/**
	 * putText for a key of this texts' own key type.
	 */
	public final Object put(K id, String text) {
		return putText(id, text);
	}

	/**
	 * getText for a key of this texts' own key type.
	 */
	public final String get(K id) {
		return getText(id);
	}
}
