/*
 * Pairs a PayReqItem with its Sign in the same way as Payment; the default constructor creates an
 * empty item and Sign.
 */
package uz.lexa.ipak.model;

public class PaymentReq implements Cloneable {
    public PayReqItem document;
    public Sign sign;

    public PaymentReq() {
        document = new PayReqItem();
        sign = new Sign();
    }
    /**
     * PayReqItem.clone copies field by field, so this copy owns a separate item and Sign, while
     * clone() below shares both references.
     */
    public PaymentReq(PaymentReq item) throws CloneNotSupportedException {
        this.document = (PayReqItem) item.document.clone();
        this.sign = (Sign) item.sign.clone();

    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
