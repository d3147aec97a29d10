/*
 * Extends ResponseBase with nid, header and body fields directly, not a result object.
 */
package uz.lexa.ipak.model;

public class GetNotificationOut extends ResponseBase {
	public long nid;
	public String header;
	public String body;
}
