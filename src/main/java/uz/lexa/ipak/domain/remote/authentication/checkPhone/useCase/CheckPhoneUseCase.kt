/*
 * Binds the phone check to the flow use case contract, taking CheckPhoneParams and yielding
 * CheckPhoneModel.
 */
package uz.lexa.ipak.domain.remote.authentication.checkPhone.useCase

import uz.lexa.ipak.domain.remote.authentication.checkPhone.model.CheckPhoneModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface CheckPhoneUseCase : FlowUseCase<CheckPhoneParams,CheckPhoneModel>{
}
