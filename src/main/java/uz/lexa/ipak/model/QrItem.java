/*
 * Serializable QR entry for a branch and account; the three-argument constructor sets only branch,
 * acc and qr_id, leaving qr_data, qr_img and descr null.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class QrItem implements Serializable {
    public String branch;
    public String acc;
    public String qr_data;
    public String qr_id;
    public String qr_img;
    public String descr;

    public QrItem() {
    }

    public QrItem(String branch, String acc, String qr_id) {
        this.branch = branch;
        this.acc = acc;
        this.qr_id = qr_id;
    }
}
