/*
 * Input of session id, account string and long client id.
 */
package uz.lexa.ipak.model;

public class GetQRbyAccountIn {
	public String sid;
	public String acc;
	public long client_id;
}
