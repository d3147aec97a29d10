/*
 * Request holding client_id, sid and a CashOrder payment; clone copies these references, so
 * payment stays shared.
 */
package uz.lexa.ipak.model.cash;

public class SaveCashOrderIn implements Cloneable {
    public long client_id;
    public String sid;
    public CashOrder payment;

    public SaveCashOrderIn() {
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
