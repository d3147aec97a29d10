/*
 * Maps the nullable network result into the domain model, turning missing values into defaults.
 */
@file:JvmName("DocumentReportResultKt")

package uz.lexa.ipak.data.remote.documentsReport.model.response.getDocuments

import uz.lexa.ipak.domain.remote.DocumentsReport.model.getDocuments.DocumentReportResultModel

fun DocumentReportResult?.toDomain(): DocumentReportResultModel {
    return DocumentReportResultModel(
        certificateId = this?.certificateId ?: "",
        clientId = this?.clientId ?: "",
        generatedAt = this?.generatedAt ?: "",
        file = this?.file.toDomain()
    )
}
