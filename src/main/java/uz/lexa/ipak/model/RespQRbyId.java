/*
 * Serializable reply carrying one QR id, its qr string and a description.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class RespQRbyId implements Serializable {
    public String qr_id;
    public String qr;
    public String descr;
}
