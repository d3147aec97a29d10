/*
 * Declares the suspend call that loads the available document report types.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.type

import uz.lexa.ipak.domain.remote.DocumentsReport.model.type.DocumentReportTypeModel

interface DocumentReportTypeRemoteDateSource {
    suspend fun getDocumentTypes(): DocumentReportTypeModel
}
