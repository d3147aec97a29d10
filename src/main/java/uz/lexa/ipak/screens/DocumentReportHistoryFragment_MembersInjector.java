/*
 * Sets the viewModelFactory field of a DocumentReportHistoryFragment from a stored provider.
 * create wraps the provider, and each injectMembers call reads it once and assigns the result
 * through injectViewModelFactory.
 */
package uz.lexa.ipak.screens;

import dagger.MembersInjector;
import dagger.internal.Provider;

import uz.lexa.ipak.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentReportHistoryFragment_MembersInjector implements MembersInjector<DocumentReportHistoryFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private DocumentReportHistoryFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentReportHistoryFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DocumentReportHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  // The provider is read on every call, so injecting the same fragment twice replaces the field
  // with whatever the provider returns the second time.
  @Override
  public void injectMembers(DocumentReportHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // This is a direct field write, so the fragment's viewModelFactory field must not be private.
  public static void injectViewModelFactory(DocumentReportHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
