/*
 * Serializable record of one transfer between banks. It holds confirmation flags and usernames for
 * the source and destination banks, the destination bank id, type, remark, agreement and serial
 * numbers, oldIdn and status.
 */
package uz.lexa.ipak.model.imp;

import java.io.Serializable;

public class Transfer implements Serializable {

    public String srcBankConfirmationFlag;
    public String dstBankConfirmationFlag;
    public String transferType;
    public String remark;
    public String agrmNo;
    public String serialNo;
    public String oldIdn;
    public String status;
    public String srcBankUsername;
    public String dstBankUsername;
    public String dstBankId; 
    public String insTime;
}
