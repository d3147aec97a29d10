/*
 * Document extended with a name field; all other data is inherited from Document.
 */
package uz.lexa.ipak.model;

public class Pattern extends Document {
    public String name;
}
