/*
 * Carries sid, client_id and a PaymentReq; clone is shallow, so the copy shares the same
 * PaymentReq object.
 */
package uz.lexa.ipak.model;

public class SavePayReqIn implements Cloneable {
    public String sid;
    public long client_id;
    public PaymentReq payment;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
