/*
 * Login reply wrapping a LoginResultModel alongside the inherited base model fields.
 */
package uz.lexa.ipak.domain.remote.authentication.login.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class LoginModel (
    val result: LoginResultModel
) : BaseDataModel()
