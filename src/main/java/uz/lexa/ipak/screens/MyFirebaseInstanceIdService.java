/*
 * Declares an empty package-private class with no members.
 */
package uz.lexa.ipak.screens;

class MyFirebaseInstanceIdService
{

}
