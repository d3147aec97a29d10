/*
 * Extends ResponseBase, holding one InkasSets object as its result.
 */
package uz.lexa.ipak.model;

public class GetInkasSetsOut extends ResponseBase {
	public InkasSets result;
}
