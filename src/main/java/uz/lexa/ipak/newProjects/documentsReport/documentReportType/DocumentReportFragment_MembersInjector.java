/*
 * Supplies a DocumentReportFragment with a ViewModelFactory rather than a view model: create wraps
 * a provider of the factory, and injectMembers fetches one and passes it to the static
 * injectViewModelFactory.
 */
package uz.lexa.ipak.newProjects.documentsReport.documentReportType;

import dagger.MembersInjector;
import dagger.internal.Provider;

import uz.lexa.ipak.di.ViewModelFactory;

public final class DocumentReportFragment_MembersInjector implements MembersInjector<DocumentReportFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private DocumentReportFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DocumentReportFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new DocumentReportFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DocumentReportFragment instance) {
        // The provider is asked again on every injection, so repeated calls may set a different
        // instance unless the provider returns a shared one.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(DocumentReportFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
