/*
 * Supplies CreditInfoViewModel instances to Dagger from six providers: credit-info and
 * repayment-graph use cases, a PDF-saving use case, a resource helper, a permission checker and an
 * Android Context. get draws one value from each provider and forwards them to newInstance in the
 * same order as the fields and the view model constructor. create and the public constructor are
 * interchangeable ways to build this factory, and both only store the providers.
 */
package uz.lexa.ipak.credits.info;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.data.credits.domain.useCase.CreditInfoUseCase;
import uz.lexa.ipak.data.credits.domain.useCase.CreditRepaymentGraphUseCase;
import uz.lexa.ipak.utils.ResUtil;
import uz.lexa.ipak.utils.pdf.SaveAsPdfUseCase;
import uz.lexa.ipak.utils.permission.AppPermissionChecker;

public final class CreditInfoViewModel_Factory implements Factory<CreditInfoViewModel> {
    private final Provider<CreditInfoUseCase> creditInfoUseCaseProvider;

    private final Provider<SaveAsPdfUseCase> pdfUseCaseProvider;

    private final Provider<ResUtil> resUtilProvider;

    private final Provider<AppPermissionChecker> permissionCheckerProvider;

    private final Provider<Context> contextProvider;

    /**
     * Despite the shorter field name, this provider supplies the repayment-graph use case that
     * becomes the last constructor argument.
     */
    private final Provider<CreditRepaymentGraphUseCase> creditPaymentGraphUseCaseProvider;

    public CreditInfoViewModel_Factory(Provider<CreditInfoUseCase> creditInfoUseCaseProvider,
        Provider<SaveAsPdfUseCase> pdfUseCaseProvider, Provider<ResUtil> resUtilProvider,
        Provider<AppPermissionChecker> permissionCheckerProvider, Provider<Context> contextProvider,
        Provider<CreditRepaymentGraphUseCase> creditPaymentGraphUseCaseProvider) {
        this.creditInfoUseCaseProvider = creditInfoUseCaseProvider;
        this.pdfUseCaseProvider = pdfUseCaseProvider;
        this.resUtilProvider = resUtilProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.contextProvider = contextProvider;
        this.creditPaymentGraphUseCaseProvider = creditPaymentGraphUseCaseProvider;
    }

    @Override
    public CreditInfoViewModel get() {
        // The providers are queried left to right on each call, so if one throws, no later
        // provider is asked and no view model is created.
        return newInstance(creditInfoUseCaseProvider.get(), pdfUseCaseProvider.get(), resUtilProvider.get(), permissionCheckerProvider.get(), contextProvider.get(), creditPaymentGraphUseCaseProvider.get());
    }

    public static CreditInfoViewModel_Factory create(
        Provider<CreditInfoUseCase> creditInfoUseCaseProvider,
        Provider<SaveAsPdfUseCase> pdfUseCaseProvider, Provider<ResUtil> resUtilProvider,
        Provider<AppPermissionChecker> permissionCheckerProvider, Provider<Context> contextProvider,
        Provider<CreditRepaymentGraphUseCase> creditPaymentGraphUseCaseProvider) {
        return new CreditInfoViewModel_Factory(creditInfoUseCaseProvider, pdfUseCaseProvider, resUtilProvider, permissionCheckerProvider, contextProvider, creditPaymentGraphUseCaseProvider);
    }

    public static CreditInfoViewModel newInstance(CreditInfoUseCase creditInfoUseCase,
        SaveAsPdfUseCase saveAsPdfUseCase, ResUtil resUtil,
        AppPermissionChecker appPermissionChecker, Context context,
        CreditRepaymentGraphUseCase creditRepaymentGraphUseCase) {
        // The Context passed here is whatever the context provider yields; this class does not
        // choose which kind of context the view model receives.
        return new CreditInfoViewModel(creditInfoUseCase, saveAsPdfUseCase, resUtil, appPermissionChecker, context, creditRepaymentGraphUseCase);
    }
}
