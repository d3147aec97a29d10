/*
 * Carries sid, client_id and one Pattern in a single object.
 */
package uz.lexa.ipak.model;

public class SavePatternIn {
    public String sid;
    public long client_id;
    public Pattern pattern;
}
