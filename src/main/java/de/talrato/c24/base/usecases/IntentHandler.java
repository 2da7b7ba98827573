/*
 * Declares canHandle, a yes-or-no test run on an Android Intent.
 */
package de.talrato.c24.base.usecases;

import android.content.Intent;

import kotlin.Metadata;

@Metadata
public interface IntentHandler {

    public boolean canHandle(Intent intent);
}
