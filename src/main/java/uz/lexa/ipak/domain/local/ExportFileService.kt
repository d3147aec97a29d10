package uz.lexa.ipak.domain.local

/**
 * Сервис для работы с файлами экспорта
 */
interface ExportFileService {

    /**
     * Экспортирует файл
     */
    suspend fun export(filePath: String): ExportFileResult

    /**
     * Сохраняет файл
     */
    suspend fun save(bytes: ByteArray, fileName: String): String

}
