package uz.lexa.ipak.feature.k2.domain

import kotlinx.datetime.LocalDate
import uz.lexa.ipak.core.legacyBridge.LegacyBridge

/**
 * Exposes K2Repository.updateK2Data as a LegacyBridge taking only the date.
 */
class GetK2Bridge(private val repository: K2Repository) : LegacyBridge<LocalDate, Unit>() {
    /**
     * A failed Result from the repository is thrown, so launchFromJava reports it through onError.
     */
    override suspend fun execute(params: LocalDate) {
        repository.updateK2Data(params).getOrThrow()
    }
}
