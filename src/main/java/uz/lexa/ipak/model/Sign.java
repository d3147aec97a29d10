/*
 * Serializable signature record of a final int method plus sert_num and signature strings. Because
 * method is final, it is set only by a constructor: the no-argument one fixes it at 0. The copy
 * constructor and clone both copy all three fields without copying the strings themselves.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class Sign implements Serializable, Cloneable {
    public final int method;
    public String sert_num;
    public String signature;

    public Sign() {
        method = 0;
    }

    public Sign(int method, String sert_num, String signature) {
        this.method = method;
        this.sert_num = sert_num;
        this.signature = signature;
    }

    public Sign(Sign sign) {
        this.method = sign.method;
        this.sert_num = sign.sert_num;
        this.signature = sign.signature;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
