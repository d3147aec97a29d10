/*
 * Input holding a single mfo string field and nothing else.
 */
package uz.lexa.ipak.model;

public class GetMfoIn {
    public String mfo;
}
