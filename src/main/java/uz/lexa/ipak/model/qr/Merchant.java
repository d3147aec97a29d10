/*
 * Serializable merchant profile: name, phone, email, postal code, city, country and activity.
 */
package uz.lexa.ipak.model.qr;

import java.io.Serializable;

public class Merchant implements Serializable {
    public String name;
    public String phone_number;
    public String email;
    public String postal_code;
    public String city;
    public String country;
    public String activity;
}
