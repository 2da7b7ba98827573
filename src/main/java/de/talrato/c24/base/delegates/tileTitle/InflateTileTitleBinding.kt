package de.talrato.c24.base.delegates.tileTitle

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateTileTitleBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Stands for a reference to DelegateTileTitleBinding.inflate; arity and signature string must
 * match that method.
 */
object InflateTileTitleBinding : ((LayoutInflater, ViewGroup?, Boolean) -> DelegateTileTitleBinding),
    FunctionReferenceImpl(
        3, DelegateTileTitleBinding::class.java, "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/talrato/" +
                "c24/base/databinding/DelegateTileTitleBinding;",
        0,
    ) {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean) =
        DelegateTileTitleBinding.inflate(inflater, viewGroup, attachToRoot)
}
