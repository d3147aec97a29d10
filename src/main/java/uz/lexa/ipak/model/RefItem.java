/*
 * Plain id and name pair; the no-argument constructor leaves id at 0 and name null.
 */
package uz.lexa.ipak.model;

public class RefItem {
    public int id;
    public String name;

    public RefItem() {
    }

    public RefItem(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
