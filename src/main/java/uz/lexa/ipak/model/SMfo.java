/*
 * Serializable record of an mfo code and name with an _id; the copy constructor copies all three
 * fields from another SMfo.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class SMfo implements Serializable {
    public long _id;
    public String mfo;
    public String name;

    public SMfo() {
    }

    public SMfo(String mfo, String name) {
        this.mfo = mfo;
        this.name = name;
    }

    public SMfo(SMfo smfo) {
        this._id = smfo._id;
        this.mfo = smfo.mfo;
        this.name = smfo.name;
    }
}
