package uz.lexa.ipak.model.qr;

import java.io.Serializable;

/**
 * Serializable set of optional payee text fields: bill number, labels, purpose, loyalty and mobile
 * numbers, all kept as strings.
 */
public class PayeeTemplate implements Serializable {
    public String bill_number;
    public String additional_request;
    public String customer_label;
    public String store_label;
    public String terminal_label;
    public String reference_label;
    public String purpose;
    public String loyalty_number;
    public String mobile_number;
}
