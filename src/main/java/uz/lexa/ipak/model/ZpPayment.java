/*
 * Holds a list of CardEmployee entries and one Sign, both created by the constructor. The shallow
 * clone shares that same list and Sign with the copy.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class ZpPayment implements Cloneable {
    public ArrayList<CardEmployee> document;
    public Sign sign;

    public ZpPayment() {
        this.document = new ArrayList<>();
        this.sign = new Sign();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
