/*
 * Extends ResponseBase with one GetRep02Result as its result.
 */
package uz.lexa.ipak.model;

public class GetRep02Out extends ResponseBase {
	public GetRep02Result result;
}
