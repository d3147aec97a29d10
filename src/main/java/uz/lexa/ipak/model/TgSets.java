/*
 * Serializable settings record of branch, act, code and five phone strings.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class TgSets implements Serializable {
    public String branch;
    public String act;
    public String code;
    public String phone1;
    public String phone2;
    public String phone3;
    public String phone4;
    public String phone5;
}
