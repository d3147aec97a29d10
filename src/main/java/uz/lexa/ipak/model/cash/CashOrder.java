/*
 * Holds one cash order item together with its Sign, and offers two ways to copy them.
 */
package uz.lexa.ipak.model.cash;

import uz.lexa.ipak.model.Sign;

public class CashOrder implements Cloneable {
    public CashOrderItem document;
    public Sign sign;

    public CashOrder() {
        document = new CashOrderItem();
        sign = new Sign();
    }

    /**
     * Calls clone on both document and sign instead of copying their references, so a null part in
     * model throws NullPointerException.
     */
    public CashOrder(CashOrder model) throws CloneNotSupportedException {
        this.document = (CashOrderItem) model.document.clone();
        this.sign = (Sign) model.sign.clone();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Object.clone copies field references, so this copy shares document and sign with the
        // original.
        return super.clone();
    }
}
