/*
 * Carries sid, client_id and a RegPattern; the shallow clone keeps the same RegPattern reference
 * in the copy.
 */
package uz.lexa.ipak.model;

public class SaveRegPaymentIn implements Cloneable {
    public String sid;
    public long client_id;
    public RegPattern pattern;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
