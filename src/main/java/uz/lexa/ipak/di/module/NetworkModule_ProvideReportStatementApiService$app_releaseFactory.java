/*
 * Supplies a ReportStatementsApi to Dagger's object graph by asking NetworkModule to build it from
 * a Retrofit instance. The Retrofit instance comes from a provider and is resolved only when get
 * runs. The static helper does the real work and refuses a null result from the module.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import uz.lexa.ipak.data.remote.reportStatements.ReportStatementsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideReportStatementApiService$app_releaseFactory implements Factory<ReportStatementsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideReportStatementApiService$app_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportStatementsApi get() {
    // Retrofit is fetched at each get call instead of being held, so the provider decides whether
    // the same Retrofit instance is shared across calls.
    return provideReportStatementApiService$app_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReportStatementApiService$app_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReportStatementApiService$app_releaseFactory(module, retrofitProvider);
  }

  public static ReportStatementsApi provideReportStatementApiService$app_release(
      NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module method returns null, so a missing API fails
    // at injection time instead of at its first network call.
    return Preconditions.checkNotNullFromProvides(instance.provideReportStatementApiService$app_release(retrofit));
  }
}
