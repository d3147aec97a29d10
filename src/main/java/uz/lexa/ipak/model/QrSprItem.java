/*
 * Serializable code and name pair with a copying constructor.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class QrSprItem implements Serializable {
    public String code;
    public String name;

    public QrSprItem() {
    }

    public QrSprItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Copies both references; since Strings are immutable, the copy stays independent of item. A
     * null item throws NullPointerException.
     */
    public QrSprItem(QrSprItem item) {
        this.code = item.code;
        this.name = item.name;
    }


}
