/*
 * Builds OnlineCreditIssueViewModel objects from five dependencies: the issuing use case, ResUtil,
 * the client info and params repositories, and a CertificateProvider. create stores one provider
 * per dependency, get asks every provider for an instance and passes them to newInstance, and
 * newInstance forwards them to the constructor in the same order. A change to the view model's
 * constructor has to be mirrored in all three argument lists.
 */
package uz.lexa.ipak.newProjects.onlineCredit.issueCredit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.core.utils.ResUtil;
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.issue.IssueOnlineCreditUseCase;
import uz.lexa.ipak.feature.client.CertificateProvider;
import uz.lexa.ipak.feature.client.ClientInfoRepository;
import uz.lexa.ipak.feature.client.ParamsRepository;

public final class OnlineCreditIssueViewModel_Factory implements Factory<OnlineCreditIssueViewModel> {
    private final Provider<IssueOnlineCreditUseCase> issueOnlineCreditUseCaseProvider;
    private final Provider<ResUtil> resUtilProvider;
    private final Provider<ClientInfoRepository> clientInfoRepositoryProvider;
    private final Provider<ParamsRepository> paramsRepositoryProvider;
    /**
     * Holds a provider of CertificateProvider, despite the field's name; get calls get on it to
     * obtain the CertificateProvider itself.
     */
    private final Provider<CertificateProvider> certificateProvider;

    /**
     * Private, so instances come only through create.
     */
    private OnlineCreditIssueViewModel_Factory(Provider<IssueOnlineCreditUseCase> issueOnlineCreditUseCaseProvider, 
                                              Provider<ResUtil> resUtilProvider, 
                                              Provider<ClientInfoRepository> clientInfoRepositoryProvider, 
                                              Provider<ParamsRepository> paramsRepositoryProvider, 
                                              Provider<CertificateProvider> certificateProvider) {
        this.issueOnlineCreditUseCaseProvider = issueOnlineCreditUseCaseProvider;
        this.resUtilProvider = resUtilProvider;
        this.clientInfoRepositoryProvider = clientInfoRepositoryProvider;
        this.paramsRepositoryProvider = paramsRepositoryProvider;
        this.certificateProvider = certificateProvider;
    }

    public static OnlineCreditIssueViewModel_Factory create(Provider<IssueOnlineCreditUseCase> issueOnlineCreditUseCaseProvider,
                                                            Provider<ResUtil> resUtilProvider,
                                                            Provider<ClientInfoRepository> clientInfoRepositoryProvider,
                                                            Provider<ParamsRepository> paramsRepositoryProvider,
                                                            Provider<CertificateProvider> certificateProvider) {
        // Arguments go through in the order the constructor declares them; all five types differ,
        // so a swap would fail to compile rather than pass the wrong object.
        return new OnlineCreditIssueViewModel_Factory(
                issueOnlineCreditUseCaseProvider,
                resUtilProvider,
                clientInfoRepositoryProvider,
                paramsRepositoryProvider,
                certificateProvider
        );
    }

    /**
     * Lets callers that already hold the dependencies build a view model without going through
     * providers.
     */
    public static OnlineCreditIssueViewModel newInstance(IssueOnlineCreditUseCase issueOnlineCreditUseCase,
                                                         ResUtil resUtil,
                                                         ClientInfoRepository clientInfoRepository,
                                                         ParamsRepository paramsRepository,
                                                         CertificateProvider certificateProvider) {
        return new OnlineCreditIssueViewModel(
                issueOnlineCreditUseCase,
                resUtil,
                clientInfoRepository,
                paramsRepository,
                certificateProvider
        );
    }

    @Override
    public OnlineCreditIssueViewModel get() {
        // Providers are asked left to right; if one throws, the later ones are not asked and no
        // view model is built. A new view model is constructed on every call.
        return newInstance(issueOnlineCreditUseCaseProvider.get(),
                resUtilProvider.get(),
                clientInfoRepositoryProvider.get(),
                paramsRepositoryProvider.get(),
                certificateProvider.get()
        );
    }
}
