/*
 * Flat, serializable record of one SWIFT message holding its parties, accounts, banks, countries,
 * amount and text fields. Every field starts with a value, so a new buffer holds no nulls. Strings
 * start empty except state "0", message_type "103", country_from "UZ", operation_code "CRED" and
 * detailsofcharges "SHA". amount starts at 0.0, client_id at -1 and type_oper at 1.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

import uz.lexa.ipak.screens.Utils;

public class SwiftBuffer implements Serializable, Cloneable {
    /**
     * A new buffer gets its id from Utils.randInt(1, 1000) negated, not from a counter.
     */
    public long id = Utils.randInt(1, 1000) * (-1);
    public long client_id = -1;
    public String branch = "";
    public Double amount = (double) 0;
    public String state = "0";
    public String message_type = "103";
    public String application_id = "";
    public String service_id = "";
    public String bic_from = "";
    public String bic_to = "";
    public String direction = "";
    public String country_from = "UZ";
    public String country_to = "";
    public String value_date = "";
    public String currency = "";
    public String reference = "";
    public String operation_code = "CRED";
    public String order_party = "";
    public String ben_party = "";
    public String narrative = "";
    public String detailsofcharges = "SHA";
    public String message_text = "";
    public String insert_date = "";
    public String file_name = "";
    public String order_party_acc = "";
    public String ben_party_acc = "";
    public String corr_acc = "";
    public String bic_inter = "";
    public String country_inter = "";
    public String info = "";
    public String err_msg = "";
    public int type_oper = 1;
    public String desc_oper = "";
    public String f57d_bic = "";
    public String f57d_naa = "";
    public String pattern = "";
    public boolean checked = false;

    /**
     * Object.clone copies each field; they are all primitives, Strings or a Double, which are
     * immutable, so the copy shares no mutable state.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
