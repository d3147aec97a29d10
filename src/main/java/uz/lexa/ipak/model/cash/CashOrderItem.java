/*
 * Plain data for one cash order entry: account, names, passport, date, state and amount fields. A
 * new item starts unchecked, with state and order_id both at -1.
 */
package uz.lexa.ipak.model.cash;

import java.io.Serializable;

public class CashOrderItem implements Serializable, Cloneable {
    public int state;
    public String acc_cl, name_cl, fio, passpport_placereg, v_date, passport_serial, passport_number, state_name, branch;
    public long summa, summa40, summa42, summa50, summa55, client_id;
    public boolean checked;
    public long order_id;

    public CashOrderItem() {
        this.state = -1;
        this.checked = false;
        this.order_id = -1;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every field, so the copy shares the same String references.
        return super.clone();
    }
}
