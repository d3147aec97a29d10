/*
 * Carries sid, client_id and a Payment; the shallow clone shares that Payment with the copy.
 */
package uz.lexa.ipak.model;

public class SavePaymentIn implements Cloneable {
    public String sid;
    public long client_id;
    public Payment payment;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
