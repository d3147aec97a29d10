/*
 * Phone registration request carrying the device model, OS and token.
 */
package uz.lexa.ipak.model;

public class RegisterPhoneIn {
    /**
     * Private with no accessor here; within this class only the one-argument constructor sets it.
     */
    private String phone;
    public String model;
    public String os;
    public String token;

    public RegisterPhoneIn() {
    }

    public RegisterPhoneIn(String phone) {
        this.phone = phone;
    }
}
