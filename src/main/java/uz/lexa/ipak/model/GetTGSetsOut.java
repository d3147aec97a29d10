/*
 * Extends ResponseBase with one TgSets object as its result.
 */
package uz.lexa.ipak.model;

public class GetTGSetsOut extends ResponseBase {
	public TgSets result;
}
