/*
 * Contract for refreshing K2 data for a given date, with failure reported through Result.
 */
package uz.lexa.ipak.feature.k2.domain

import kotlinx.datetime.LocalDate

interface K2Repository {
    suspend fun updateK2Data(currentDate: LocalDate): Result<Unit>
}
