/*
 * Extends ResponseBase; its result is a single string value.
 */
package uz.lexa.ipak.model;

public class GetStavkaOut extends ResponseBase {
	public String result;
}
