/*
 * Input holding a session id string and a long client id.
 */
package uz.lexa.ipak.model;

public class GetPatternsIn {
    public String sid;
    public long client_id;
}
