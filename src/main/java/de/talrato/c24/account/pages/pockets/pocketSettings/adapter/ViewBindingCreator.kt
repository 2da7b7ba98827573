package de.talrato.c24.account.pages.pockets.pocketSettings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Supplies the header delegate with a LayoutInflater taken from the parent view's context.
 */
public val ViewBindingCreator: (parent: ViewGroup) -> LayoutInflater = { parent ->
    LayoutInflater.from(parent.context)
}
