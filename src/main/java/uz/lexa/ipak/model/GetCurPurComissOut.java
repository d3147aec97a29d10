/*
 * Extends ResponseBase, carrying one CurPurComissResult as its result.
 */
package uz.lexa.ipak.model;

public class GetCurPurComissOut extends ResponseBase {
	public CurPurComissResult result;
}
