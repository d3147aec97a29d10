/*
 * Input of session id, client id and a Sign object.
 */
package uz.lexa.ipak.model;

public class OpenQRAccountIn {
	public String sid;
	public long client_id;
	public Sign sign;
}
