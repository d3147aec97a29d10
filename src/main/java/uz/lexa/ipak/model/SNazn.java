/*
 * Serializable record of a code and name with an _id; the two-argument constructor leaves _id at
 * 0, while the copy constructor copies it.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class SNazn implements Serializable {
    public long _id;
    public String code;
    public String name;

    public SNazn() {
    }

    public SNazn(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public SNazn(SNazn snazn) {
        this._id = snazn._id;
        this.code = snazn.code;
        this.name = snazn.name;
    }
}
