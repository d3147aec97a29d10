/*
 * Extends ResponseBase with one LoginJResult as its result.
 */
package uz.lexa.ipak.model;

public class LoginJOut extends ResponseBase {
    public LoginJResult result;
}
