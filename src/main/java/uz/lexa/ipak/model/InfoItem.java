/*
 * Plain holder with public mutable fields and no checks; any field can be reassigned or left null.
 */
package uz.lexa.ipak.model;

/**
 * One entry of an information menu; img is the name of the drawable shown beside it.
 */
public class InfoItem {
    public int id;
    public String name;
    public String img;

    public InfoItem(int id, String name, String img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }
}
