/*
 * Response type for this operation that adds nothing to BaseResponse.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.confirm

import uz.lexa.ipak.core.base.BaseResponse

class ConfirmCurrencyPurchaseDocumentResponse : BaseResponse()
