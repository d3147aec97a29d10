/*
 * Carries sid, client_id and TgSets; the shallow clone shares the same TgSets object with the
 * copy.
 */
package uz.lexa.ipak.model;

public class SetTGSetsIn implements Cloneable {
    public String sid;
    public long client_id;
    public TgSets sets;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
