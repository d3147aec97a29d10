/*
 * Input for the phone check use case, holding only the phone string.
 */
package uz.lexa.ipak.domain.remote.authentication.checkPhone.useCase

data class CheckPhoneParams(val phone: String)
