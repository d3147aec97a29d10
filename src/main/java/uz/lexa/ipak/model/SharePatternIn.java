/*
 * Carries sid, client_id, a login string and a Pattern.
 */
package uz.lexa.ipak.model;

public class SharePatternIn {
    public String sid;
    public long client_id;
    public String login;
    public Pattern pattern;
}
