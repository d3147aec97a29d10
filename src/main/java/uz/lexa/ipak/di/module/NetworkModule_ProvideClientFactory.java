/*
 * Dagger factory that assembles the OkHttpClient. get resolves five providers: the debug flag, the
 * Chucker interceptor, the HTTP logging interceptor, the Accept-Language interceptor and the auth
 * interceptor. It passes their values to NetworkModule.provideClient through the static
 * provideClient. The module decides how these inputs shape the client, and this factory only
 * gathers them and null-checks the result. No client is cached here, so each get call asks the
 * module for a client again.
 */
package uz.lexa.ipak.di.module;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import uz.lexa.ipak.network.AcceptLanguageHeaderInterceptor;
import uz.lexa.ipak.network.AuthInterceptor;

public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The debug flag is supplied as a boxed Boolean provider but passed on as a primitive boolean.
   */
  private final Provider<Boolean> debugEnvironmentProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideClientFactory(NetworkModule module,
      Provider<Boolean> debugEnvironmentProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.debugEnvironmentProvider = debugEnvironmentProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.acceptLanguageHeaderInterceptorProvider = acceptLanguageHeaderInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The arguments are evaluated left to right, so the providers are queried in parameter order.
    // If the debug provider returned null, unboxing it into the boolean parameter would throw
    // NullPointerException before any later provider ran.
    return provideClient(module, debugEnvironmentProvider.get(), chuckerInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), acceptLanguageHeaderInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(NetworkModule module,
      Provider<Boolean> debugEnvironmentProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    // create passes its six arguments to the constructor unchanged and in the same order.
    return new NetworkModule_ProvideClientFactory(module, debugEnvironmentProvider, chuckerInterceptorProvider, httpLoggingInterceptorProvider, acceptLanguageHeaderInterceptorProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideClient(NetworkModule instance, boolean debugEnvironment,
      ChuckerInterceptor chuckerInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      AcceptLanguageHeaderInterceptor acceptLanguageHeaderInterceptor,
      AuthInterceptor authInterceptor) {
    // The module receives all interceptors as plain values. checkNotNullFromProvides throws
    // NullPointerException if it returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(debugEnvironment, chuckerInterceptor, httpLoggingInterceptor, acceptLanguageHeaderInterceptor, authInterceptor));
  }
}
