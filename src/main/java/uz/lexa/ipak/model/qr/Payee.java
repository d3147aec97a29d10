/*
 * Serializable payee identified by inn, account and branch.
 */
package uz.lexa.ipak.model.qr;

import java.io.Serializable;

public class Payee implements Serializable {
    public String inn;
    public String account;
    public String branch;
}
