/*
 * Both callbacks take no arguments and return nothing, so a screen only triggers the action and
 * the implementer carries it out.
 */
package uz.lexa.ipak.screens;

/**
 * Implemented by the drawer activity. Screens call it to rebuild the drawer menu after a change
 * (language, client), or to drop a session whose current client is gone and return to login.
 */
public interface BaseNavInterface {
    void createMenu();
    void clientIsNullReaction();
}
