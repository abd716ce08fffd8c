/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.norvimex.themeanimated;

public class DataBindingTriggerClass {

}
