/*
 * Wraps a list of history entries as result and inherits from BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.model.history

import uz.lexa.ipak.domain.base.BaseDataModel

data class DocumentReportHistoryModel(
    val result: List<DocumentReportHistoryItemModel>
) : BaseDataModel()
