/*
 * Sets the default page size, 20, for history requests.
 */
@file:JvmName("DocumentReportHistoryUseCaseKt")

package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history

internal const val PAGE_SIZE = 20
