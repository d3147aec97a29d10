/*
 * Serializable name with a final int type_id; the no-argument constructor sets type_id to 1 and
 * leaves name null.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class SwiftTypeOper implements Serializable {
    public String name;
    public final int type_id;

    public SwiftTypeOper() {
        type_id = 1;
    }

    public SwiftTypeOper(int type_id, String name) {
        this.type_id = type_id;
        this.name = name;
    }


}
