/*
 * Supplies ExportCardHistoryUseCaseImpl instances to Dagger from two providers, one for
 * CorporateCardsRemoteDataSource and one for ExportFileService. Each get call resolves both and
 * passes them to newInstance in the order the constructor takes them.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.export;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.local.ExportFileService;
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource;

public final class ExportCardHistoryUseCaseImpl_Factory implements Factory<ExportCardHistoryUseCaseImpl> {
  private final Provider<CorporateCardsRemoteDataSource> dataSourceProvider;

  /**
   * Second dependency; both providers are stored side by side and read only inside get.
   */
  private final Provider<ExportFileService> exportFileServiceProvider;

  private ExportCardHistoryUseCaseImpl_Factory(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider,
      Provider<ExportFileService> exportFileServiceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.exportFileServiceProvider = exportFileServiceProvider;
  }

  @Override
  public ExportCardHistoryUseCaseImpl get() {
    // The data source is resolved before the file service, matching the argument order; the two
    // providers have different types, so swapping them would not compile.
    return newInstance(dataSourceProvider.get(), exportFileServiceProvider.get());
  }

  public static ExportCardHistoryUseCaseImpl_Factory create(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider,
      Provider<ExportFileService> exportFileServiceProvider) {
    return new ExportCardHistoryUseCaseImpl_Factory(dataSourceProvider, exportFileServiceProvider);
  }

  public static ExportCardHistoryUseCaseImpl newInstance(CorporateCardsRemoteDataSource dataSource,
      ExportFileService exportFileService) {
    return new ExportCardHistoryUseCaseImpl(dataSource, exportFileService);
  }
}
