/*
 * Carries sid, client_id and a SwiftBuffer pattern, which starts null.
 */
package uz.lexa.ipak.model;

public class SaveSwiftPatternIn {
    public String sid;
    public long client_id;
    public SwiftBuffer pattern;
}
