/*
 * Serializable per-branch row with a long count, a long summa and an int fin.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class GetRep01Item implements Serializable {
    public String branch;
    public long cnt;

    public long summa;
    public int fin;
}
