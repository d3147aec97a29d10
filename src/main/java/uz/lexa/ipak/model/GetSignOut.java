/*
 * Extends ResponseBase with uniq and signature strings directly, without a result field.
 */
package uz.lexa.ipak.model;

public class GetSignOut extends ResponseBase {
	public String uniq;
	public String signature;
}
