/*
 * Marker type that bounds which dependency sets findDependencies can look up from the application
 * context.
 */
package uz.lexa.ipak.di

interface Dependencies
