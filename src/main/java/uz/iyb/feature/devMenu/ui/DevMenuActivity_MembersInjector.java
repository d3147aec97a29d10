/*
 * Stores a DevMenuViewModel in a DevMenuActivity's devMenuViewModel field. injectMembers takes a
 * value from the held provider and passes it to the static helper, which other code can also call
 * to set the field without a provider.
 */
package uz.iyb.feature.devMenu.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DevMenuActivity_MembersInjector implements MembersInjector<DevMenuActivity> {
  private final Provider<DevMenuViewModel> devMenuViewModelProvider;

  private DevMenuActivity_MembersInjector(Provider<DevMenuViewModel> devMenuViewModelProvider) {
    this.devMenuViewModelProvider = devMenuViewModelProvider;
  }

  public static MembersInjector<DevMenuActivity> create(
      Provider<DevMenuViewModel> devMenuViewModelProvider) {
    return new DevMenuActivity_MembersInjector(devMenuViewModelProvider);
  }

  @Override
  public void injectMembers(DevMenuActivity instance) {
    injectDevMenuViewModel(instance, devMenuViewModelProvider.get());
  }

  public static void injectDevMenuViewModel(DevMenuActivity instance,
      DevMenuViewModel devMenuViewModel) {
    // The field is assigned directly, so it must stay non-private and visible from this package.
    instance.devMenuViewModel = devMenuViewModel;
  }
}
