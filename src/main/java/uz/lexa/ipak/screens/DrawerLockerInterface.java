/*
 * Lets a fragment lock or unlock its host activity's navigation drawer.
 */
package uz.lexa.ipak.screens;

public interface DrawerLockerInterface {
    public void setDrawerEnabled(boolean enabled);
}
