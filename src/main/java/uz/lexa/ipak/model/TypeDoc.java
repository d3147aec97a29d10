/*
 * Serializable pair of kod_doc and name; the empty constructor leaves both null.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class TypeDoc implements Serializable {
    public String kod_doc;
    public String name;

    public TypeDoc() {

    }

    public TypeDoc(String kod_doc, String name) {
        this.kod_doc = kod_doc;
        this.name = name;
    }

}
