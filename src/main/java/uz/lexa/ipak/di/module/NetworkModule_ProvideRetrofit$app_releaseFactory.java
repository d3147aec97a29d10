/*
 * Builds a Retrofit instance by taking a debug flag, an OkHttpClient and a Gson from their
 * providers and passing them to NetworkModule's matching method. The constructor and create only
 * store the module and providers. Each get call asks all three providers again and runs the module
 * method anew, because nothing is cached here.
 */
package uz.lexa.ipak.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Boolean> debugEnvironmentProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofit$app_releaseFactory(NetworkModule module,
      Provider<Boolean> debugEnvironmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.debugEnvironmentProvider = debugEnvironmentProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The Boolean from debugEnvironmentProvider is unboxed to a primitive for the static call, so
    // a null flag throws NullPointerException before the module is reached.
    return provideRetrofit$app_release(module, debugEnvironmentProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$app_releaseFactory create(NetworkModule module,
      Provider<Boolean> debugEnvironmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofit$app_releaseFactory(module, debugEnvironmentProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit$app_release(NetworkModule instance,
      boolean debugEnvironment, OkHttpClient client, Gson gson) {
    // If the module returns null, NullPointerException is thrown; otherwise the Retrofit passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$app_release(debugEnvironment, client, gson));
  }
}
