/*
 * Response model extending BaseDataModel whose result holds the report type items.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.model.type

import uz.lexa.ipak.domain.base.BaseDataModel

data class DocumentReportTypeModel(val result: List<DocumentReportTypeResultItemModel>) :
    BaseDataModel()
