/*
 * Extends ResponseBase with one SMfo object as its result.
 */
package uz.lexa.ipak.model;

public class GetMfoOut extends ResponseBase {
    public SMfo result;
}
