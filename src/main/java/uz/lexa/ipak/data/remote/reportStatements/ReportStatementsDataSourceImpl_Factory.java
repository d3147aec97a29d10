/*
 * Supplies ReportStatementsDataSourceImpl instances: get obtains a ReportStatementsApi from the
 * provider, and newInstance hands it to the constructor.
 */
package uz.lexa.ipak.data.remote.reportStatements;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportStatementsDataSourceImpl_Factory implements Factory<ReportStatementsDataSourceImpl> {
  private final Provider<ReportStatementsApi> apiProvider;

  private ReportStatementsDataSourceImpl_Factory(Provider<ReportStatementsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReportStatementsDataSourceImpl get() {
    // Each call resolves the API again and returns a newly constructed data source, never a cached
    // one.
    return newInstance(apiProvider.get());
  }

  public static ReportStatementsDataSourceImpl_Factory create(
      Provider<ReportStatementsApi> apiProvider) {
    return new ReportStatementsDataSourceImpl_Factory(apiProvider);
  }

  public static ReportStatementsDataSourceImpl newInstance(ReportStatementsApi api) {
    return new ReportStatementsDataSourceImpl(api);
  }
}
