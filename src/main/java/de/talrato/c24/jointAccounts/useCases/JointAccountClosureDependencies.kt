/*
 * Bundles the closure repository so it can be handed over as one dependency.
 */
package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.jointAccounts.base.JointAccountClosureRepository

class JointAccountClosureDependencies(
    val jointAccountClosureRepository: JointAccountClosureRepository,
)
