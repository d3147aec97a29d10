/*
 * Acc plus a name and an s_out amount; clone is made public and defers to Acc's clone.
 */
package uz.lexa.ipak.model;

public class QrAcc extends Acc {
    public String name;
    public long s_out;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
