/*
 * Success carries nothing; Error keeps the throwable that stopped the export.
 */
package uz.lexa.ipak.domain.local

/**
 * Итог экспорта файла
 */
sealed interface ExportFileResult {
    data object Success : ExportFileResult

    data class Error(val throwable: Throwable) : ExportFileResult
}
