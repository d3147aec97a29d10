/*
 * Holds acc, branch and date plus four long amounts sin, sout, dt and ct, each starting at zero.
 */
package uz.lexa.ipak.model;

public class Saldo {

    public String branch;
    public String date;
    public String acc;
    public long sin = 0, sout = 0, dt = 0, ct = 0;

    public Saldo() {
    }

    public Saldo(String acc, String branch, String date) {
        this.acc = acc;
        this.branch = branch;
        this.date = date;
    }
}
