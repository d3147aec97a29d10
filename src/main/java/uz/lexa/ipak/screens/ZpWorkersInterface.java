/*
 * Single callback for signalling that worker data changed.
 */
package uz.lexa.ipak.screens;

public interface ZpWorkersInterface {
    void dataSetChanged();
}
