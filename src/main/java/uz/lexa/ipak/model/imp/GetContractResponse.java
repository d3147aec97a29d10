/*
 * Full result of one contract lookup. It carries gtkId, status, errorMsg and timeStamp, plus lists
 * of contracts, agreements, specifications, funds, payments, transfers, payment references and
 * declarations.
 */
package uz.lexa.ipak.model.imp;

import java.io.Serializable;
import java.util.ArrayList;

public class GetContractResponse implements Serializable {


    public String gtkId;
    public String status;
    public String errorMsg;
    public String timeStamp;
    
    public ArrayList<Contract> contract;
    public ArrayList<Agreement> agreements;
    public ArrayList<Spesification> spesification;
    public ArrayList<Fund> funds;
    public ArrayList<Payment> payments;
    public ArrayList<Transfer> transfers;
    public ArrayList<PaymentRef> paymentRefs;
    public ArrayList<Declaration> declarations;
}
