/*
 * Serializable record of id, spr_id, and action, key and value strings.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class SprItem implements Serializable {
    public long id;
    public int spr_id;
    public String action;
    public String key;
    public String value;
}
