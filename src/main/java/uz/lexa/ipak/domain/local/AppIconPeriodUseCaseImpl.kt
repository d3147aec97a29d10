/*
 * Decides whether the launcher icon should switch between the default and New Year types. For each
 * stored type that LocalDataSource emits, it compares that type with the one the current date
 * calls for. If they differ, the new type is saved and emitted as a success. If they match, a
 * failure is emitted that carries the type's name.
 */
package uz.lexa.ipak.domain.local

import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppIconPeriodUseCaseImpl @Inject constructor(
    private val localDataSource: LocalDataSource,
) : AppIconPeriodUseCase {

    override fun execute(param: Unit): Flow<Result<LauncherIconType>> = flow {
        localDataSource.provideParam(ICON_TYPE, LauncherIconType::class.java).collect { currentType ->
            val newYearPeriod = isDateNewYear()
            val newType = if (newYearPeriod) LauncherIconType.NEW_YEAR else LauncherIconType.DEFAULT
            if (newType == currentType) {
                emit(Result.failure(IllegalStateException(newType.name)))
                return@collect
            }
            localDataSource.setParam(ICON_TYPE, newType)
            emit(Result.success(newType))
        }
    }

    /**
     * Проверка по датам вручную.
     */
    private fun isDateNewYear(): Boolean {
        val calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The New Year window is 20–31 December and 1–9 January, read from the default-zone
        // calendar; for example, 10 January gives false, so the type is DEFAULT.
        return when (month) {
            Calendar.JANUARY -> day < 10
            Calendar.DECEMBER -> day >= 20
            else -> false
        }
    }

}
