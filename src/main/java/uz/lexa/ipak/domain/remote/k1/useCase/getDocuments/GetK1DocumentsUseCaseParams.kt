/*
 * Input for GetK1DocumentsUseCase; clientId goes straight to the data source.
 */
package uz.lexa.ipak.domain.remote.k1.useCase.getDocuments

data class GetK1DocumentsUseCaseParams(
    val clientId: Long
)
