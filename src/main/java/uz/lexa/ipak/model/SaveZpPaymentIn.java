/*
 * Carries sid, client_id and a final ZpPayment created at construction, which cannot be replaced.
 */
package uz.lexa.ipak.model;

public class SaveZpPaymentIn {
    public String sid;
    public long client_id;
    public final ZpPayment payment = new ZpPayment();
}
