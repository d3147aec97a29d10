/*
 * Carries whether access is granted, as returned in the check result.
 */
package uz.lexa.ipak.domain.remote.checkAccess.model

data class CheckAccessResultModel(
    val hasAccess: Boolean
)
