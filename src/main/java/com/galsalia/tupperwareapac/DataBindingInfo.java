/*
 * Declares an empty public class with no fields or methods.
 */
package com.galsalia.tupperwareapac;

public class DataBindingInfo {}
