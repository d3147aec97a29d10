/*
 * Delete response that has no fields beyond those it inherits from BaseResponse.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.delete

import uz.lexa.ipak.core.base.BaseResponse

class DeleteDocResponse : BaseResponse()
