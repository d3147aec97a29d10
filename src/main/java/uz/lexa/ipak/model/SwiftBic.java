/*
 * Serializable BIC record whose country can be derived from the bic string.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class SwiftBic implements Serializable {

    public String bic, name, country;

    public SwiftBic() {
        bic = "";
        name = "";
        country = "";
    }

    public SwiftBic(String bic) {
        this.bic = bic;
        this.country = getCountry();
    }

    /**
     * Takes characters 4 and 5 of bic in upper case, so "abcduz22" gives "UZ". A null bic or one
     * shorter than eight characters gives "". The result also overwrites the country field.
     */
    public String getCountry() {
        country = "";
        if (bic != null && bic.length() >= 8) {
            country = bic.substring(4, 6).toUpperCase();
        }
        return country;
    }
}
