/*
 * Extends ResponseBase with one GetRep01Result as its result.
 */
package uz.lexa.ipak.model;

public class GetRep01Out extends ResponseBase {
    public GetRep01Result result;
}
