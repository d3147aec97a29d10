package uz.lexa.ipak.domain.remote.reportStatements.model

/**
 * Not a data class, so equals compares identity and never ByteArray contents.
 */
class ReportXlsxModel(
    val xlsxBytes: ByteArray,          // XLSX fayl baytlari (binary)
    val fileName: String,
    val generatedAt: String
)
