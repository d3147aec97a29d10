/*
 * Extends ResponseBase with one SNazn object as its result.
 */
package uz.lexa.ipak.model;

public class GetNaznOut extends ResponseBase {
    public SNazn result;
}
