/*
 * Serializable entry holding a text for a tag and language, along with an aid.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class RegTagItem implements Serializable {
    public long aid;
    public String tag;
    public String lang;
    public String text;
}
