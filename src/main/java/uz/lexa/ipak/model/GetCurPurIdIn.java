/*
 * Input holding only one field, the session id string sid.
 */
package uz.lexa.ipak.model;

public class GetCurPurIdIn {
	public String sid;
}
