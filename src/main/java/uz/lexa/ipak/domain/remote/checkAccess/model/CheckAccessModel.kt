/*
 * Wraps an access-check result in the shared base data model envelope.
 */
package uz.lexa.ipak.domain.remote.checkAccess.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class CheckAccessModel(
    val result: CheckAccessResultModel
) : BaseDataModel()
