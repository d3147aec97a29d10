/*
 * Serializable record of one agreement: document number, date, serial, status, counterparty name,
 * subject, and amount1 with two currency codes.
 */
package uz.lexa.ipak.model.imp;

import java.io.Serializable;

public class Agreement implements Serializable {
    public String docNo;
    public String docDate;
    public String serialNo;
    public String status;
    public String contractorForName;
    public String currCode1;
    public float amount1;
    public String currCode2;
    public String agrmSubject;
}
