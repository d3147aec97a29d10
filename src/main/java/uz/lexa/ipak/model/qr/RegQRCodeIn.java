/*
 * Request for registering a QR code. It puts product and amount fields, merchant contact fields,
 * the payee account, template labels and fee settings into one flat object, along with client_id
 * and sid.
 */
package uz.lexa.ipak.model.qr;

import java.io.Serializable;

public class RegQRCodeIn implements Serializable, Cloneable {
    public String format;
    public String category;
    public String product_code;
    public String product_name;
    /**
     * amount and the fee values are strings, so this object does no numeric parsing or range
     * checks on them.
     */
    public String amount;
    public String city;
    public String postal_code;
    public String phone_number;
    public String activity;
    public String acc;
    public long client_id;
    public String sid;
    public String bill_number;
    public String store_label;
    public String purpose;
    public String terminal_label;
    public String email;
    public String mobile_number;
    public String loyalty_number;
    public String reference_label;
    public String customer_label;
    public String fee_type;
    public String fee_amount;
    public String fee_percent;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Copies every field reference; all fields are Strings or the long client_id, so the copy
        // can be changed field by field without touching the source.
        return super.clone();
    }
}
