/*
 * Serializable record of one specification document with amount, currency, document type, imExFlag
 * and insertion time.
 */
package uz.lexa.ipak.model.imp;

import java.io.Serializable;

public class Spesification implements Serializable {

    public String docNo;
    public String docDate;
    public String serialNo;
    public String status;
    public String currCode;
    public float amount;
    public String docType;
    public String imExFlag;
    public String insTime;
}
