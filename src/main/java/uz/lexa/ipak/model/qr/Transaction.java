/*
 * Serializable transaction description: format, category, product, amount with currency, and fee
 * type, amount and percent, all as strings.
 */
package uz.lexa.ipak.model.qr;

import java.io.Serializable;

public class Transaction implements Serializable {
    public String format;
    public String category;
    public String product_code;
    public String product_name;
    public String amount;
    public String currency;
    public String fee_type;
    public String fee_amount;
    public String fee_percent;
}
