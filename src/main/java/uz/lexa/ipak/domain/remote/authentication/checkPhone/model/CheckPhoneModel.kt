/*
 * Phone check reply: one integer result plus the inherited base model fields.
 */
package uz.lexa.ipak.domain.remote.authentication.checkPhone.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class CheckPhoneModel(val result: Int) : BaseDataModel()
