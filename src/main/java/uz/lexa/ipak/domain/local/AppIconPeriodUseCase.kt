/*
 * Use case that takes no input and streams results about the launcher icon type.
 */
package uz.lexa.ipak.domain.local

import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface AppIconPeriodUseCase : FlowUseCase<Unit, LauncherIconType>
