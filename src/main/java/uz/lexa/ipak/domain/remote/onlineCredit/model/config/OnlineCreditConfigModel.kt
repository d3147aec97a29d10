/*
 * Config response: base status fields plus the result payload.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.config

import uz.lexa.ipak.domain.base.BaseDataModel

class OnlineCreditConfigModel(
    val result: OnlineCreditConfigResultModel
) : BaseDataModel()
