/*
 * Input of client id, session id and date string; the no-argument constructor leaves the strings
 * null and client_id at zero.
 */
package uz.lexa.ipak.model;

public class GetDocumentsIn {
    public long client_id;
    public String sid;
	public String date;

    public GetDocumentsIn() {}

    public GetDocumentsIn(final long client_id, final String sid, final String date) {
        this.client_id = client_id;
        this.sid = sid;
        this.date = date;
    }
}
