/*
 * Package-private Serializable class with no fields or methods.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

class MyMenuItem implements Serializable {
}
