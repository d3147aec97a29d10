/*
 * Builds OnlineCreditOfferPdfViewModel objects, which need no dependencies; create returns one
 * shared factory, and get calls newInstance, which constructs a new view model each time.
 */
package uz.lexa.ipak.newProjects.onlineCredit.offerPdf;

import dagger.internal.Factory;

public final class OnlineCreditOfferPdfViewModel_Factory implements Factory<OnlineCreditOfferPdfViewModel> {
    public OnlineCreditOfferPdfViewModel_Factory() {
    }

    public static OnlineCreditOfferPdfViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OnlineCreditOfferPdfViewModel newInstance() {
        return new OnlineCreditOfferPdfViewModel();
    }

    @Override
    public OnlineCreditOfferPdfViewModel get() {
        return newInstance();
    }

    /**
     * The shared factory is made when this holder class is first initialised, which happens on the
     * first create call.
     */
    private static final class InstanceHolder {
        static final OnlineCreditOfferPdfViewModel_Factory INSTANCE = new OnlineCreditOfferPdfViewModel_Factory();
    }
}
