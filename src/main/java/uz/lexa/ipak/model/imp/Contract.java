/*
 * Serializable record of one contract, used both in contract lists and in detail responses. It
 * holds identifiers, bank and counterparty data, dates, status, amounts and receivable and payable
 * totals. Fields ending in 1 and 2 form parallel sets, such as currCode1 with amount1 and
 * currCode2 with amount2.
 */
package uz.lexa.ipak.model.imp;

import java.io.Serializable;

public class Contract implements Serializable {

    public String docNo;
    public String docDate;
    public String okpo;
    public String okonx;
    public String rgnCode;
    public String bankId;
    public String status;
    public String currCode1;
    public float amount1;
    public String currCode2;
    public float amount2;
    public String contractorForName;
    public String bankForName;
    public String bankForAddress;
    public String bankForCountryCode;
    public String contractorForAddress;
    public String contractorForCountryCode;
    public String insTime;
    public String execDate;
    public String execType;
    public String lockDate;
    public String cstDate;
    public String cntrStatus;
    public String cntrSubject;
    public String cntrTtype;
    /**
     * Receivable and payable totals and overdue sums, kept as float for each of the two suffixed
     * sets.
     */
    public float receivableTotal1;
    public float payableTotal1;
    public float receivableOverdue1;
    public float payableOverdue1;
    public float receivableTotal2;
    public float payableTotal2;
    public float receivableOverdue2;
    public float payableOverdue2;
    public String bankForAttributes;

    public String industrialZoneCode;
    public String idn;


    //contractor uzb

    public String contractorUzInn;
    public String contractorUzName;
    public String contractorUzParentCompany;
    public String contractorUzAddress;
    public String contractorUzPhone;
    /**
     * Account currency codes, again paired by the 1 and 2 suffixes.
     */
    public String accCurrCode1;
    public String accCurrCode2;
    public String productsName;
}
