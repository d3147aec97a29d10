/*
 * Serializable record of one fund document: identifiers, status, currency, a total amount with
 * goods and service amounts for two suffixed sets, insertion time, condition type and user name.
 */
package uz.lexa.ipak.model.imp;

import java.io.Serializable;

public class Fund implements Serializable {

    public String docNo;
    public String docDate;
    public String serialNo;
    public String status;
    public String currCode;
    public float amount;
    public float goodsAmount1;
    public float goodsAmount2;
    public float serviceAmount1;
    public float serviceAmount2;
    public String insTime;
    public String conditionType;
    public String userName;
}
