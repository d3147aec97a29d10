/*
 * Stand-in for the antifraud SDK's @Preserve annotation (com.lormero.sdk), which no registry
 * serves: marks SDK API classes (LocationConfig, LocationAccuracy) to be kept by shrinkers.
 */
package com.lormero.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface Preserve {
}
