package uz.lexa.ipak.feature.k2.domain

import kotlinx.datetime.LocalDate
import uz.lexa.ipak.core.legacyBridge.LegacyBridge

/**
 * Exposes K2Repository.updateK2Data as a LegacyBridge taking only the date.
 */
class GetK2Bridge(private val repository: K2Repository) : LegacyBridge<LocalDate, Unit>() {
    /**
     * The repository's Result is not returned; execute completes with Unit either way.
     */
    override suspend fun execute(params: LocalDate) {
        repository.updateK2Data(params)
    }
}
