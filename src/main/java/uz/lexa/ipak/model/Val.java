/*
 * Serializable item of kod, name and a private val. val is set only through the constructors, and
 * the copy constructor copies all three fields.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class Val implements Serializable {
    public String kod;
    public String name;
    private String val;

    public Val() {

    }

    public Val(String kod, String val, String name) {
        this.kod = kod;
        this.val = val;
        this.name = name;
    }

    public Val(Val valitem) {
        this.kod = valitem.kod;
        this.val = valitem.val;
        this.name = valitem.name;
    }
}
