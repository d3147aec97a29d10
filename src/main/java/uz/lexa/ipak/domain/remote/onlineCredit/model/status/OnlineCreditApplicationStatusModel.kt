/*
 * Wraps a single status result in a BaseDataModel subclass for domain responses.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.status

import uz.lexa.ipak.domain.base.BaseDataModel

data class OnlineCreditApplicationStatusModel(
    val result: OnlineCreditApplicationStatusResultModel
) : BaseDataModel()
