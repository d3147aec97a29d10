/*
 * Wraps a single DocumentReportResultModel as result and inherits from BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.model.getDocuments

import uz.lexa.ipak.domain.base.BaseDataModel

data class DocumentReportModel(
    val result: DocumentReportResultModel
) : BaseDataModel()
