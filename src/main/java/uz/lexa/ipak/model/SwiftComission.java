/*
 * Serializable pair of id and name strings.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class SwiftComission implements Serializable {
    public String id;
    public String name;
}
