/*
 * Extends ResponseBase with one GetRep03Result as its result.
 */
package uz.lexa.ipak.model;

public class GetRep03Out extends ResponseBase {
    public GetRep03Result result;
}
