/*
 * Holds a plain list of report type items, without BaseDataModel's shared response fields.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.model.type

data class DocumentReportTypeResultModel(val items: List<DocumentReportTypeResultItemModel>)
