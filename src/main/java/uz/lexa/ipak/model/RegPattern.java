/*
 * Flat record of a regular payment pattern: debit and credit accounts and bank codes, amount,
 * purpose, schedule fields and a state.
 */
package uz.lexa.ipak.model;

/**
 * clone is super.clone, a field-by-field copy; because every field is a primitive or a String, the
 * copy shares nothing mutable. Being protected, it is callable only from this package or
 * subclasses.
 */
public class RegPattern implements Cloneable {
    public long pattern_id;
    public String client_id;
    public String inn_ct;
    public String branch;
    public String acc_dt;
    public String mfo_dt;
    public String name_ct;
    public String acc_ct;
    public String mfo_ct;
    public int per_value;  //период
    public String date_to;
    public long amount;  //Сумма
    public long user_id;
    public int period;
    public String purpose;
    public String purp_code;
    public String name;
    public String cdate;
    public int state;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
