/*
 * Extends ResponseBase with one SprItem object as its result.
 */
package uz.lexa.ipak.model;

public class GetSprOut extends ResponseBase {
	public SprItem result;
}
