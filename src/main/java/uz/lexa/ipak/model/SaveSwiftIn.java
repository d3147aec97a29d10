/*
 * Carries sid, client_id and a SwiftPayment created at construction, so payment starts non-null.
 */
package uz.lexa.ipak.model;

public class SaveSwiftIn {
    public String sid;
    public long client_id;
    public SwiftPayment payment = new SwiftPayment();
}
