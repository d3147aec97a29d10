/*
 * Serializable record of one payment reference: fundSerialNo, a single amount with currency,
 * reason type, status and insertion time.
 */
package uz.lexa.ipak.model.imp;

import java.io.Serializable;

public class PaymentRef implements Serializable{

    public String docNo;
    public String docDate;
    public String fundSerialNo;
    public String status;
    public String currCode;
    public float amount;
    public String insTime;
    public String reasonType;
    public String userName;
}
