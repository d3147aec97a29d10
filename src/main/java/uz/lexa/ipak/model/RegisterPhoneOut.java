/*
 * ResponseBase plus waiting_sec, held as a String rather than a number.
 */
package uz.lexa.ipak.model;

public class RegisterPhoneOut extends ResponseBase {
    public String waiting_sec;

}
