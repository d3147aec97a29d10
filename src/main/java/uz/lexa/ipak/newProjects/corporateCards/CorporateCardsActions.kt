package uz.lexa.ipak.newProjects.corporateCards

interface CorporateCardsActions {

    /**
     * Called by the OTP screen after activation succeeds, before it leaves the back stack.
     */
    fun onActivationCardSuccess()

    /**
     * Called by the assign-PIN screen after the PIN is set, before it leaves the back stack.
     */
    fun onAssignPinSuccess() {}

}
