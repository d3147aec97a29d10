/*
 * Provides one ExportFileServiceImpl, built from the graph's Context, as the singleton
 * implementation of ExportFileService.
 */
package uz.lexa.ipak.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uz.lexa.ipak.data.local.ExportFileServiceImpl
import uz.lexa.ipak.domain.local.ExportFileService

@Module
class ExportFileModule {
    @Provides
    @Singleton
    fun provideExportFileService(
        context: Context
    ): ExportFileService = ExportFileServiceImpl(context)
}
