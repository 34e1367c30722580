/*
 * Declares an empty public class that has no fields or methods.
 */
package com.ixvotia.megadock;

public class DataBindingTriggerClass {}
