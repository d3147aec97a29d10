/*
 * Extends ResponseBase with one CurPurDealItem in its result field.
 */
package uz.lexa.ipak.model;

public class GetCurPurDealOut extends ResponseBase {
	public CurPurDealItem result;
}
