/*
 * Declares the certificates use case, which takes no input and streams a CertificatesModel result.
 */
package uz.lexa.ipak.domain.remote.afterLogin.certificates.useCase

import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface CertificatesUseCase: FlowUseCase<Unit, CertificatesModel>
