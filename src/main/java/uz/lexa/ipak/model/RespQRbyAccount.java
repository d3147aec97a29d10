/*
 * Serializable wrapper holding a list of QrItem entries.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RespQRbyAccount implements Serializable {
    public ArrayList<QrItem> qrs;
}
