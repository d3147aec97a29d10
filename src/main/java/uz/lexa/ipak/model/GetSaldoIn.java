/*
 * Input of session id, client id, date and account strings.
 */
package uz.lexa.ipak.model;

public class GetSaldoIn {
    public String sid;
	public long client_id;
	public String date;
	public String acc;
}
