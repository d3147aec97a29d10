/*
 * Serializable record of one declaration whose fields keep g-prefixed names; g22b and g23 are
 * floats and all the rest are strings.
 */
package uz.lexa.ipak.model.imp;

import java.io.Serializable;

public class Declaration implements Serializable {

    public String g1;
    public String gdvipdate;
    public String g2name;
    public String g7a;
    public String g7b;
    public String g7c;
    public String g8name;
    public String g9name;
    public String g24a;
    public String g22a;
    public float g22b;
    public float g23;
}
