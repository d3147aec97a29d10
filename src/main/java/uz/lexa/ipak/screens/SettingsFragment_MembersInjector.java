/*
 * Sets the urlProvider field of a SettingsFragment. create wraps a BaseUrlProvider provider, and
 * each injectMembers call reads it once and assigns the result through injectUrlProvider.
 */
package uz.lexa.ipak.screens;

import dagger.MembersInjector;
import dagger.internal.Provider;

import uz.lexa.ipak.network.BaseUrlProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<BaseUrlProvider> urlProvider;

  private SettingsFragment_MembersInjector(Provider<BaseUrlProvider> urlProvider) {
    this.urlProvider = urlProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<BaseUrlProvider> urlProvider) {
    return new SettingsFragment_MembersInjector(urlProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectUrlProvider(instance, urlProvider.get());
  }

  // The field is assigned directly, so SettingsFragment.urlProvider must be visible from this
  // package.
  public static void injectUrlProvider(SettingsFragment instance, BaseUrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }
}
