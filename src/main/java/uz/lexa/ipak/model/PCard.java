/*
 * Serializable holder tying a card to its branch and account; the three-argument constructor fills
 * all fields, while the no-argument one leaves them null.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class PCard implements Serializable{
    public String branch;
    public String card;
    public String acc;

    public PCard() {
    }

    public PCard(String branch, String card, String acc) {
        this.branch = branch;
        this.card = card;
        this.acc = acc;
    }
}
