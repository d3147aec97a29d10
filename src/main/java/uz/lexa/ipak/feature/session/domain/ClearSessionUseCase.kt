/*
 * Wipes the local sign-in data: the clients table, the stored sid, the saved token and the saved
 * phone preference.
 */
package uz.lexa.ipak.feature.session.domain

import android.content.Context
import uz.iyb.core.useCase.BaseNonParametrizedUseCase
import uz.lexa.ipak.feature.client.ParamsRepository
import uz.lexa.ipak.network.TokenManager
import uz.lexa.ipak.screens.Utils

class ClearSessionUseCase(
    private val paramsRepository: ParamsRepository,
    private val clearTableHelper: ClearTableHelper,
    private val tokenManager: TokenManager,
    private val applicationContext: Context,
): BaseNonParametrizedUseCase<Unit>() {

    /**
     * Steps run in order; if one throws, the later ones are skipped.
     */
    override suspend fun execute() {
        clearTableHelper.clearTable("clients")

        paramsRepository.setParam("sid", "")

        tokenManager.saveToken("")

        Utils.savePref(applicationContext, "phone", "")
    }
}
