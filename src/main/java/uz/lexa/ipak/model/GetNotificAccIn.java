/*
 * Input of session id, client id, phone and account strings.
 */
package uz.lexa.ipak.model;

public class GetNotificAccIn {
	public String sid;
	public long client_id;
	public String phone;
	public String acc;
}
