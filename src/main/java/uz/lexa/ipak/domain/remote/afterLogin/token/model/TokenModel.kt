/*
 * Token response that carries a TokenResultModel plus the BaseDataModel status fields.
 */
package uz.lexa.ipak.domain.remote.afterLogin.token.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class TokenModel(
  val result: TokenResultModel
) : BaseDataModel()
